#!/usr/bin/env bash
# Android resource step for the Maven build (run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin copied every AAR of the test class path to target/aar).
#  1. unzips each AAR; its classes.jar (+ libs/*.jar) go straight into target/classes
#  2. aapt v1 compiles src/main/res + every AAR's res into target/resources.ap_ and writes R.java
#     for the app package, com.lib.takecare, and every AAR package whose R some AAR code reads
#  3. writes Robolectric's com/android/tools/test_config.properties (absolute paths)
set -eu
cd "$(dirname "$0")"
OWN_EXTRA=com.lib.takecare     # own extra package(s) whose code reads <pkg>.R (':'-separated)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
T="$PWD/target"
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "aapt.sh: run 'apt-get install -y aapt android-framework-res' first" >&2; exit 1
fi

APP_PKG=$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res_args=() extra=("$OWN_EXTRA")
for aar in "$T"/aar/*.aar; do
  d="$T/aar-x/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then
      unzip -q -o "$j" -d "$T/classes"
      unzip -p "$j" >> "$T/aar-x/all-classes.bin"
    fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
done
for m in "$T"/aar-x/*/AndroidManifest.xml; do
  pkg=$(grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2)
  if grep -aqF "${pkg//./\/}/R\$" "$T/aar-x/all-classes.bin"; then extra+=("$pkg"); fi
done

assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
PROPS
echo "aapt.sh: $T/resources.ap_; R.java for $APP_PKG + ${extra[*]}"
