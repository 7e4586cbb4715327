#!/usr/bin/env bash
# Builds what the Android Gradle plugin would: unpacks the AAR dependencies (classes.jar onto the class
# path), links src/main/res with the libraries' res/ through Debian's aapt against framework-res.apk,
# writes R for the app and each library package, packages resources and assets into target/resources.ap_,
# and tells Robolectric where they are (com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r && mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r \
  $T/generated-test-resources/com/android/tools
res_args=() pkgs=()
for aar in $T/aars/all/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  unzip -q -o "$aar" -d "$dir"
  if [ -e "$T/aars/main/$name.aar" ]; then out=$T/classes; else out=$T/test-classes; fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$out" -x 'META-INF/*'
  done
  if [ -e "$T/aars/main/$name.aar" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 reads an older resource syntax than the AARs were written for.
    find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/<declare-styleable/,/<\/declare-styleable>/ s#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e '/<declare-styleable/,/<\/declare-styleable>/ s#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "$dir/res" -path '*layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    case $name in material-*) res_first=("-S" "$dir/res");; *) res_args+=("-S" "$dir/res");; esac
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -J $T/generated-sources/r \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_first[@]}" "${res_args[@]}" \
  --extra-packages "$extra" "${assets[@]}" -I $FW -F $T/resources.ap_
cat > $T/generated-test-resources/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=nl.bribelor.goldenfish
PROPS
