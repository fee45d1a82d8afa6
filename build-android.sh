#!/usr/bin/env bash
# Android steps of the Maven build (exec-maven-plugin runs it in generate-sources, after
# maven-dependency-plugin has copied the AARs to target/aars/<scope>/). Maven puts no AAR on a
# class path, so each AAR's classes.jar is unpacked into target/classes (test AARs into
# target/test-classes); Debian's aapt then makes R for the app and each AAR's package from
# src/main/res and the AARs' res/, and the resource package that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
out=target
rm -rf "$out/aar" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"

res=()
packages=()
for scope in compile test; do
  classes=$out/classes
  [ "$scope" = test ] && classes=$out/test-classes
  for aar in "$out/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$out/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
    [ "$scope" = compile ] || continue
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  done
done
rm -rf "$out/classes/META-INF" "$out/test-classes/META-INF"

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
  -J "$out/generated-sources/r" \
  -F "$out/resources.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=com.zenvavex.soyle
EOF
