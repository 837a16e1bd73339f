#!/usr/bin/env bash
# Unpacks the library AARs that Maven copied to <build dir>/aar: their classes go to <build dir>/classes, their res/ to aapt.
# aapt then makes R for the app, for each library package with resources and for the two support packages,
# and packs the resources into <build dir>/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
t=${BUILD_DIR:-target}; out=$t/aar-unpacked; gen=$t/generated-sources/r
rm -rf "$out" "$gen"; mkdir -p "$out" "$gen" "$t/classes"
sdirs=(-S src/main/res -S stubs/res); packages=()
for aar in "$t"/aar/*.aar; do
  dir="$out/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # the old aapt reads neither <id/> nor a format on android: attrs, and wants @+id in layouts
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    sdirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}"):com.jaldazo.support.design:com.jaldazo.support.support
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${sdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$t/resources.ap_" --extra-packages "$extra"
