#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class path and compiles the app's and libraries' resources with aapt 1.
# Args: project dir, build dir, app package.
set -euo pipefail
BASE=$1; T=$2; APP_PKG=$3; FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AARS=$T/aars; RES=$T/aar-res; GEN=$T/generated-sources/r
rm -rf "$RES" "$GEN" "$AARS"; mkdir -p "$RES" "$GEN" "$AARS" "$T/classes" "$T/test-classes/com/android/tools"
for f in "$T"/aar-files/test/*.aar; do            # test/ holds every AAR, main/ only the runtime ones
  [ -e "$f" ] || continue; n=$(basename "$f" .aar); dest=$T/classes
  [ -e "$T/aar-files/main/$n.aar" ] || dest=$T/test-classes
  mkdir -p "$AARS/$n" && unzip -q -o "$f" -d "$AARS/$n"
  for j in "$AARS/$n"/classes.jar "$AARS/$n"/libs/*.jar; do
    [ -e "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF'; done
  [ "$dest" = "$T/classes" ] || mv "$AARS/$n" "$AARS/.test-$n"      # no res merge for test-only AARs
done
SARGS=(-S "$BASE/src/main/res"); PKGS=()
for d in "$AARS"/*/; do d=${d%/}; n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$RES/$n"
    find "$RES/$n" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
    SARGS+=(-S "$RES/$n"); fi
  [ -s "$d/R.txt" ] && PKGS+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p "$RES/_ids/values"
{ echo '<resources>'; grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$BASE/src/main/res" "$RES" | sed 's#@+id/##' | sort -u \
    | sed -E 's#(.*)#  <item type="id" name="\1"/>#'; echo '</resources>'; } > "$RES/_ids/values/ids.xml"
SARGS+=(-S "$RES/_ids")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -v "^$APP_PKG\$" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$BASE/src/main/AndroidManifest.xml" "${SARGS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" --extra-packages "$EXTRA" --output-text-symbols "$T" -F "$T/resources.ap_"
find "$GEN" -name R.java > "$T/r-sources.txt"; javac -nowarn -encoding UTF-8 -d "$T/classes" @"$T/r-sources.txt"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$BASE/src/main/AndroidManifest.xml" "$T/resources.ap_" "$APP_PKG" > "$T/test-classes/com/android/tools/test_config.properties"
