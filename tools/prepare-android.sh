#!/usr/bin/env bash
# Does for the Maven build what Gradle's Android plugin would do, before javac runs:
#  1. puts the classes of every AAR that Maven resolved (target/aars.txt) on the class path
#     (test-scope AARs on the test class path), jetifying those still built on the support library;
#  2. links the app's resources with every AAR's resources using Debian's aapt: R for the app and each
#     library package, and target/aapt/resources.ap_;
#  3. tells Robolectric where the manifest and the linked resources are (test_config.properties).
# Usage: prepare-android.sh <basedir> <framework-res.apk> <app package> <android-all.jar>
set -euo pipefail
base=$1; fwres=$2; pkg=$3; androidall=$4
t=$base/target
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/aapt" "$t/aapt"

# group:artifact:aar:version:scope:/path/to.aar
mapfile -t lines < <(grep -oE '[^ ]+:aar:[^: ]+:[a-z]+:/[^ ]+\.aar' "$t/aars.txt" | sort -u)

jet_in=(); jet_out=()
for line in "${lines[@]}"; do
    IFS=: read -r g a _ v scope path <<<"$line"
    key="$g-$a-$v"
    [ -f "$t/aar/$key.aar" ] && continue
    case "$g" in
        androidx.*|com.google.android.material) cp "$path" "$t/aar/$key.aar" ;;
        *)
            # support-library binaries or resources still name android.support.*: jetify them as Gradle does
            unzip -p "$path" classes.jar > "$t/aar/classes.tmp" 2>/dev/null || true
            if unzip -p "$t/aar/classes.tmp" 2>/dev/null | grep -a 'android/support/' >/dev/null \
                || unzip -p "$path" 'res/*' 2>/dev/null | grep -a 'android.support.' >/dev/null; then
                jet_in+=("$path"); jet_out+=("$t/aar/$key.aar")
            else
                cp "$path" "$t/aar/$key.aar"
            fi ;;
    esac
done
if [ ${#jet_in[@]} -gt 0 ]; then
    args=()
    for i in "${!jet_in[@]}"; do args+=("${jet_in[$i]}" "${jet_out[$i]}"); done
    java -cp "$t/jetifier/*" "$base/tools/Jetify.java" "${args[@]}"
fi

resargs=(); assetargs=(); pkgs=()
for line in "${lines[@]}"; do
    IFS=: read -r g a _ v scope path <<<"$line"
    key="$g-$a-$v"; d="$t/aar/$key"
    if [ ! -d "$d" ]; then
        mkdir -p "$d"; unzip -qo "$t/aar/$key.aar" -d "$d"
        if [ -d "$d/res" ]; then
            # forms of the aapt2 era that the old aapt rejects
            find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
                -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
            find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        fi
    fi
    dest="$t/classes"; [ "$scope" = test ] && dest="$t/test-classes"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$dest"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest"; done
    [ "$scope" = test ] && continue
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        resargs+=(-S "$d/res")
        p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
        [[ " ${pkgs[*]} " == *" $p "* ]] || pkgs+=("$p")
    fi
    [ -d "$d/assets" ] && assetargs+=(-A "$d/assets")
done

[ -d "$base/src/main/assets" ] && assetargs=(-A "$base/src/main/assets" "${assetargs[@]}")
rm -rf "$t/generated-sources/aapt"; mkdir -p "$t/generated-sources/aapt"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --max-res-version 29 \
    -M "$base/src/main/AndroidManifest.xml" -I "$fwres" \
    -S "$base/src/main/res" "${resargs[@]}" "${assetargs[@]}" \
    --extra-packages "$extra" -J "$t/generated-sources/aapt" -F "$t/aapt/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/aapt/resources.ap_
android_custom_package=$pkg
PROPS

# javac's view of android-all as the SDK's android.jar (see PublicApi.java)
java -cp "$t/public-api/*" "$base/tools/PublicApi.java" "$androidall" "$t/classes" \
    android/content/Context#getUserId android/content/ContextWrapper#getUserId
