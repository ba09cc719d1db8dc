#!/usr/bin/env bash
# android-res.sh BASEDIR BUILDDIR [aapt2|aapt]
# 1) unpacks the AARs that maven-dependency-plugin copied to BUILDDIR/aar/{main,test}
# 2) extracts their classes.jar (+ libs/*.jar) into BUILDDIR/classes (main) / BUILDDIR/test-classes (test)
# 3) links app res + AAR res with Debian's aapt2: R.java (app, the packages whose R the code names, the
#    library packages) and resources.apk; every resource keeps the id the project's R pieces give it
# 4) writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail
B=$1; T=$2; TOOL=${3:-aapt2}
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r
OUT=$T/android
x() { # x ARCHIVE DESTDIR [unzip args...]   (unzip if present, else the JDK's jar, which takes no patterns)
  local a=$1 d=$2; shift 2; mkdir -p "$d"
  if [ "${AAR_UNZIP:-}" != jar ] && command -v unzip >/dev/null; then
    unzip -q -o "$a" "$@" -d "$d" || [ $? -eq 11 ]   # 11 = no matching entry
  else (cd "$d" && jar xf "$a"); fi
}
for scope in main test; do
  classes=$T/classes; [ $scope = test ] && classes=$T/test-classes
  [ -d "$T/aar/$scope" ] || continue
  while IFS= read -r aar; do
    d=${aar%.aar}
    x "$aar" "$d" classes.jar 'libs/*' 'res/*' 'assets/*' AndroidManifest.xml R.txt
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && x "$j" "$classes" -x 'META-INF/MANIFEST.MF'
    done
  done < <(find "$T/aar/$scope" -name '*.aar' | sort)
done

rm -rf "$GEN" "$OUT"; mkdir -p "$GEN" "$OUT/flat" "$OUT/assets"
# the app's assets go into the linked apk, where the host reads them
[ -d "$B/src/main/assets" ] && cp -r "$B/src/main/assets/." "$OUT/assets/"
# AAR res is written for aapt2; framework-res.apk is API 29, so attrs newer than 29 must go (androidx.core >= 1.7: android:lStar)
find "$T/aar/main" -path '*/res/values*/*.xml' -exec grep -l 'android:lStar' {} + 2>/dev/null \
  | xargs -r sed -i '/name="android:lStar"/d'
# the same for core-splashscreen's v31 styles, which set API 31 window attrs
find "$T/aar/main" -path '*/res/values*/*.xml' -exec grep -l 'name="android:windowSplashScreen' {} + 2>/dev/null \
  | xargs -r perl -0pi -e 's#<item name="android:windowSplashScreen[^"]*">.*?</item>##gs'
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)
libres=(); pkgs=()
while IFS= read -r res; do
  [ -n "$(ls -A "$res")" ] || continue
  libres+=("$res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$res")/AndroidManifest.xml" | head -1)")
done < <(find "$T/aar/main" -type d -name res -prune | sort)
# the project's own R packages: where an R piece stands, and each package whose R the code imports
while IFS= read -r p; do pkgs+=("$p"); done < <(
  { find "$B/src/main/java" -name 'R.java' -o -name 'R$*.java' | sed -e "s#^$B/src/main/java/##" -e 's#/[^/]*$##' | tr / .
    grep -rhoE '^import [A-Za-z0-9_.]+\.R;?$' "$B/src/main/java" "$B/stubs" 2>/dev/null | sed -E 's/^import (.*)\.R;?$/\1/'
  } | grep -vx "$APP_PKG" | sort -u)
extra=$(IFS=:; echo "${pkgs[*]}")
python3 "$B/build/stable-ids.py" "$B/src/main/java" "$APP_PKG" > "$OUT/stable-ids.txt"
if [ "$TOOL" = aapt2 ]; then
  aapt2 compile --dir "$B/src/main/res" -o "$OUT/flat/app.zip"
  rargs=(); i=0
  for res in "${libres[@]}"; do
    i=$((i+1)); aapt2 compile --dir "$res" -o "$OUT/flat/lib$i.zip"; rargs+=(-R "$OUT/flat/lib$i.zip")
  done
  # the libraries are the base and the app's resources the last overlay, so an app value wins (as an app build merges)
  aapt2 link -o "$OUT/resources.apk" -I "$FW" --manifest "$B/src/main/AndroidManifest.xml" \
    --auto-add-overlay "${rargs[@]}" -R "$OUT/flat/app.zip" --stable-ids "$OUT/stable-ids.txt" \
    -A "$OUT/assets" --java "$GEN" --extra-packages "$extra"
else
  # aapt v1 cannot read some aapt2-era value syntax in AARs: rewrite it in the unpacked copies
  find "$T/aar/main" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g'
  sargs=(-S "$B/src/main/res"); for res in "${libres[@]}"; do sargs+=(-S "$res"); done
  aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -I "$FW" "${sargs[@]}" \
    -A "$OUT/assets" -J "$GEN" --extra-packages "$extra" -F "$OUT/resources.apk"
fi
python3 "$B/build/styleable-lstar.py" "$GEN"

cfg=$T/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOP
android_resource_apk=$OUT/resources.apk
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$OUT/assets
android_custom_package=$APP_PKG
EOP
