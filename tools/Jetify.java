/*
 * Loads Jetifier's default mapping config, builds one processor from it, and passes it the command
 * line's input and output pairs in a single transform call.
 */
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** Rewrites support-library AARs to AndroidX, as Gradle's android.enableJetifier does. Arguments: in out [in out ...] */
public class Jetify {
    public static void main(String[] args) {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor processor = Processor.Companion.createProcessor4(config, false, false, true, false, true, null,
                TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        Set<FileMapping> mappings = new HashSet<>();
        // Reads arguments two at a time, the first of each pair as the input and the second as the
        // output; the i + 1 bound ignores a last argument that has no partner, so five arguments
        // give two mappings.
        for (int i = 0; i + 1 < args.length; i += 2) {
            mappings.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        processor.transform2(mappings, true, false);
    }
}
