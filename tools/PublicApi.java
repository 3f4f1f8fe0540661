import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.ZipFile;

/**
 * The app was written against the SDK's android.jar, where hidden framework methods are absent;
 * android-all holds them, and one of them clashes with a static method of the app
 * (Context.getUserId() with CLApplication.getUserId()). This writes copies of the named classes
 * without the named methods into the output folder, which javac sees before android-all; the build
 * deletes them again once the classes are compiled.
 * Arguments: android-all.jar outputDir class/Name#method ...
 */
public class PublicApi {
    public static void main(String[] args) throws Exception {
        try (ZipFile jar = new ZipFile(args[0])) {
            for (int i = 2; i < args.length; i++) {
                String[] classAndMethod = args[i].split("#");
                ClassWriter writer = new ClassWriter(0);
                try (InputStream in = jar.getInputStream(jar.getEntry(classAndMethod[0] + ".class"))) {
                    new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9, writer) {
                        @Override
                        public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
                            return name.equals(classAndMethod[1]) ? null : super.visitMethod(access, name, descriptor, signature, exceptions);
                        }
                    }, 0);
                }
                Path out = Paths.get(args[1], classAndMethod[0] + ".class");
                Files.createDirectories(out.getParent());
                Files.write(out, writer.toByteArray());
            }
        }
    }
}
