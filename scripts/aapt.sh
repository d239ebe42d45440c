#!/usr/bin/env bash
# Maven puts no .aar on a classpath: unpack the AARs that copy-dependencies left in target/aars-*,
# put their classes on the class path and make R for the app and each library with Debian's aapt.
set -e
cd "$(dirname "$0")/.."
t=target; rm -rf $t/aar; mkdir -p $t/aar $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
dirs=(src/main/res); pkgs=()
for a in $t/aars-main/*.aar $t/aars-test/*.aar; do
  n=$(basename "$a" .aar); out=$t/classes
  if [[ $a == */aars-test/* ]]; then [ -e $t/aars-main/$n.aar ] && continue; out=$t/test-classes; fi
  d=$t/aar/$n; unzip -qo "$a" -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
  [ $out = $t/classes ] && [ -n "$(ls -A $d/res 2>/dev/null)" ] || continue
  # aapt v1 rejects <id name=..>, a format on android: attrs inside a styleable, and @id before @+id.
  find $d/res -name '*.xml' -path '*values*' -exec sed -i -E 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g; s/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' {} +
  dirs+=($d/res); pkgs+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2))
done
mkdir -p $t/aar/ids/values
grep -rhoE '@id/[A-Za-z0-9_]+' "${dirs[@]}" | sort -u | sed -E 's|@id/(.*)|<item type="id" name="\1"/>|' \
  | { echo '<resources>'; cat; echo '</resources>'; } > $t/aar/ids/values/ids.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml ${dirs[@]/#/-S } -S $t/aar/ids \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $t/generated-sources/r -F $t/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.elrilix.chotodiary\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
