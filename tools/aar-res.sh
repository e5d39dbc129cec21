#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied every AAR
# (transitive, all scopes) to target/aar-files/; unzips each to target/aars/<groupId>.<artifactId>-<version>/.
#  1. puts every AAR's classes on the class path by extracting them into target/classes
#  2. copies each AAR's res/ to target/aar-res/<name>/ and drops what Debian's aapt (Android 10, API 29
#     framework-res.apk) cannot compile: -v30+ resource dirs and android: attributes newer than API 29
#  3. runs aapt once over app res + library res: R.java for the app and every library package, and
#     target/resources.ap_ (the resource APK Robolectric loads; see test_config.properties)
# usage: aar-res.sh <project.build.directory> <framework-res.apk> [<project.basedir>]
set -euo pipefail
T=$(cd "$1" && pwd); FW=$2; BASE=${3:-$(dirname "$T")}
AARS=$T/aars; GEN=$T/generated-sources/r; LIBRES=$T/aar-res
mkdir -p "$T/classes" "$GEN" "$LIBRES"
STAMP=$T/aar-res.stamp   # skip everything when no input changed (keeps R.java untouched, so javac stays incremental)
if [ -f "$STAMP" ] && [ -f "$T/resources.ap_" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" \
     "$T/aar-files" "$0" $( [ -d "$BASE/src/main/assets" ] && echo "$BASE/src/main/assets") -newer "$STAMP" -print -quit)" ]; then
  echo "aar-res: up to date"; exit 0
fi

# -- 0. unzip the AARs Maven copied to target/aar-files/ -------------------------------------------
for f in "$T"/aar-files/*.aar; do
  d=$AARS/$(basename "$f" .aar)
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'assets/*' 2>/dev/null || true
done

# -- 1. classes --------------------------------------------------------------------------------------
for d in "$AARS"/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' 'module-info.class' > /dev/null 2>&1
  done
done

# -- 2. library res ----------------------------------------------------------------------------------
# android:attr names the framework-res.apk knows (API 29)
[ -s "$T/fw-attrs.txt" ] || aapt dump resources "$FW" | sed -n 's/.* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$T/fw-attrs.txt"
rm -rf "$LIBRES"; mkdir -p "$LIBRES"
SARGS=(); PKGS=()
for d in "$AARS"/*/; do
  name=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1 || true)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  cp -r "$d/res" "$LIBRES/$name"
  # resource dirs for API 30+ reference framework resources API 29 lacks (@android:color/system_*, ...)
  find "$LIBRES/$name" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
  SARGS+=(-S "$LIBRES/$name")
done
# aapt2-only syntax -> aapt1: <id name=../>, <macro> (inlined), format= on a redeclared android: attr
perl -0pi -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g; s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g' \
  $(grep -rlE '<id name=|<attr format="[^"]*" name="android:' "$LIBRES" || true)
# aapt1 refuses a percentage in <dimen>
perl -pi -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="$1" type="dimen" format="fraction">$2</item>#g' \
  $(grep -rlE '<dimen name="[^"]+">[0-9.]+%<' "$LIBRES" || true)
# aapt1 wants @+id/ for an id not declared before it is referenced (aapt2 doesn't)
perl -pi -e 's#"\@id/#"\@+id/#g' $(grep -rl '"@id/' "$LIBRES" --include='*.xml' --exclude-dir='values*' || true)
for f in $(grep -rl '<macro ' "$LIBRES" || true); do
  lib=${f%%/values*}
  perl -0ne 'while (/<macro name="([^"]+)">([^<]*)<\/macro>/g) { print "$1\t$2\n" }' "$f" > "$T/macros.tsv"
  perl -0pi -e 's#\s*<macro name="[^"]+">[^<]*</macro>##g' "$f"
  perl -pi -e 'BEGIN { open M, "<", "'"$T"'/macros.tsv"; while (<M>) { chomp; ($k,$v) = split /\t/; $m{$k} = $v } }
               s#\@macro/([A-Za-z0-9_]+)#exists $m{$1} ? $m{$1} : "\@macro/$1"#ge' $(grep -rl '@macro/' "$lib")
done
# android:X attributes used by the libraries but unknown to API 29 (core's lStar, ...)
grep -rhoE '(android:[A-Za-z0-9_]+=|name="android:[A-Za-z0-9_]+")' "$LIBRES" | sed -E 's/.*android:([A-Za-z0-9_]+).*/\1/' \
  | sort -u | comm -23 - "$T/fw-attrs.txt" > "$T/unknown-attrs.txt" || true
for a in $(cat "$T/unknown-attrs.txt"); do
  files=$(grep -rlE "android:$a\b" "$LIBRES" || true)
  [ -z "$files" ] && continue
  # styleable entry <attr name="android:X"/> -> own attr "android_X": keeps the R.styleable.Foo_android_X
  # field that library code reads (e.g. core's ColorStateListItem_android_lStar); it is never set.
  # <item name="android:X"> in styles and android:X="..." in XML are dropped.
  perl -pi -e 's#<attr name="android:'"$a"'"\s*/>#<attr name="android_'"$a"'" format="float|integer|boolean|color|dimension|reference|string|fraction"/>#g;
               $_ = "" if m#<item name="android:'"$a"'">.*</item>#;
               s#\s+android:'"$a"'="[^"]*"##g' $files
done

# -- 3. aapt -----------------------------------------------------------------------------------------
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd: -)
APPRES=(); [ -d "$BASE/src/main/res" ] && APPRES=(-S "$BASE/src/main/res")
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
rm -f "$T/resources.ap_"
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 34 \
  -M "$BASE/src/main/AndroidManifest.xml" "${APPRES[@]}" "${SARGS[@]}" "${ASSETS[@]}" \
  -I "$FW" -J "$GEN" --extra-packages "$EXTRA" -F "$T/resources.ap_" --output-text-symbols "$T"
# R classes change only with the resources: compile them here, once, straight into target/classes (javac
# would otherwise spend most of each build on them), and have the app's own classes compiled again.
find "$GEN" -name R.java > "$T/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 17 -d "$T/classes" @"$T/r-sources.txt"
rm -rf "$T/maven-status" "$T/kotlin-ic"
echo "aar-res: res of $(( ${#SARGS[@]} / 2 )) libraries, $(echo "$EXTRA" | tr ':' '\n' | wc -l) library R classes, $(wc -l < "$T/unknown-attrs.txt") android attrs newer than API 29 dropped"
touch "$STAMP"
