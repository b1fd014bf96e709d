#!/usr/bin/env bash
# Called by Maven (generate-sources): unzips the AARs that copy-dependencies put in target/aars,
# makes R with Debian's aapt from the app's res and the libraries' res, puts the libraries' classes
# on the class path and writes Robolectric's test_config.properties.
set -e
FRAMEWORK_RES=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  [ -d "$d" ] && continue
  unzip -qo "$a" -d "$d"
  [ -d "$d/res" ] || continue
  # Lossless fixes so that aapt 1 reads the libraries' res.
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g; s#(<attr name="android:[^"]*") format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
  find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
done
for d in $T/aar/*; do
  case $d in */monitor-*|*/espresso-idling-resource-*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*'
  done
done
stamp=$T/r.stamp
if [ ! -f $stamp ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml pom.xml -newer $stamp | head -1)" ]; then
  res=() ; pkgs=''
  for d in $T/aar/*; do
    case $d in */monitor-*|*/espresso-idling-resource-*) continue ;; esac
    [ -d "$d/res" ] && res+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
      pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    fi
  done
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" \
    -S src/main/res "${res[@]}" --extra-packages "${pkgs#:}" -J $T/generated-sources/r -F $T/resources.ap_
  touch $stamp
fi
B=$(pwd)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=ar.zalvilin.companion\n' \
  "$B/src/main/AndroidManifest.xml" "$B/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
