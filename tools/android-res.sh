#!/usr/bin/env bash
# Run by Maven at generate-sources. Unpacks every AAR dependency (its classes into target/classes,
# or target/test-classes for test-only ones), runs Debian's aapt over the app's and the AARs'
# resources to make R and target/resources.ap_, and writes the config Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
IFS=: read -ra aars < "$t/aars.txt" || true
testonly=":$(cat "$t/aars-test.txt" 2>/dev/null || true):"
res=() pkgs=()
for a in "${aars[@]}"; do
  [ -n "$a" ] || continue
  d=$t/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  out=$t/classes
  [[ $testonly == *":$a:"* ]] && out=$t/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # Debian's aapt reads <id name="x"/> only in its older form.
    find "$d/res" -name 'values*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.talvebex.myletter
PROPS
