#!/usr/bin/env bash
# Runs at generate-sources: unpacks the classes of every AAR onto the classpath, compiles src/main/res
# with the AARs' res through Debian's aapt into target/resources.ap_, writes R for every package, and
# writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/generated-sources/apklib"
res_args=()
pkgs=(igkv.ehaat igkv.obtetix)

unpack() { # aar, classes dir
  local aar=$1 d=$T/unpacked/$(basename "$1" .aar)
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    if [ -d "$d/res" ]; then # aapt v1 reads these only in their older spelling
      find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's|<id name="([^"]*)"/>|<item type="id" name="\1"/>|g' \
        -e 's|<attr format="[^"]*" name="(android:[^"]*)"/>|<attr name="\1"/>|g' \
        -e 's|<attr name="(android:[^"]*)" format="[^"]*"/>|<attr name="\1"/>|g' {} +
      find "$d/res" -name '*.xml' -path '*/layout*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    fi
    touch "$d/.done"
  fi
  [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d "$2"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d "$2"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
}
for aar in "$T"/aars/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/test-aars/*.aar; do unpack "$aar" "$T/test-classes"; done

# viewpagerindicator ships as an apklib of sources for the old support library: its CirclePageIndicator
# is compiled against AndroidX's ViewPager, as the app used it.
for lib in "$T"/aars/*.apklib; do
  d=$T/unpacked/$(basename "$lib" .apklib)
  [ -d "$d" ] || unzip -qo "$lib" -d "$d"
  for f in CirclePageIndicator PageIndicator; do
    mkdir -p "$T/generated-sources/apklib/com/viewpagerindicator"
    sed -e 's/android\.support\.v4\.view\.ViewPager/androidx.viewpager.widget.ViewPager/g' \
        -e 's/android\.support\.v4\.view\./androidx.core.view./g' \
        "$d/src/com/viewpagerindicator/$f.java" > "$T/generated-sources/apklib/com/viewpagerindicator/$f.java"
  done
  res_args+=(-S "$d/res")
  pkgs+=(com.viewpagerindicator)
done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^igkv.milletdoctor$' | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I "$FW" -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=igkv.milletdoctor
PROPS

# Keystore of the web-service stand-in (stubs/server): one self-signed certificate naming every host of
# stubs/hosts (made again when that file changes); the server serves it and the test JVM trusts it.
if [ ! -f "$T/stub-keystore.p12" ] || [ stubs/hosts -nt "$T/stub-keystore.p12" ]; then
  rm -f "$T/stub-keystore.p12"
  san=$(grep -v '^#' stubs/hosts | awk '{for (i = 2; i <= NF; i++) printf "dns:%s,", $i}' | sed 's/,$//')
  keytool -genkeypair -keystore "$T/stub-keystore.p12" -storetype PKCS12 -storepass stubpass -keypass stubpass \
    -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=university.example" -ext "SAN=$san" >/dev/null
fi
