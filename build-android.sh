#!/usr/bin/env bash
# Android build step for plain Maven (after the build recipe of ../shared); exec-maven-plugin runs it in generate-sources.
#  1. unpack each AAR that maven-dependency-plugin copied to target/aar-files (compile scope)
#     and target/aar-files-test (all scopes) into target/aars/<groupId.artifactId-version>/
#     (the dependency plugin's own unpack goals fail: "No such archiver: 'aar'")
#  2. extract each AAR's classes.jar + libs/*.jar into target/classes (compile-scope AARs) or
#     target/test-classes (test-only AARs, e.g. androidx.test:monitor from Robolectric);
#     both directories are on the kotlinc/javac/surefire classpaths
#  3. Debian's aapt (v1) against API 29 framework-res.apk -> R.java for the app package and
#     for every AAR package that has resources (target/generated-sources/r) and the binary
#     resources apk target/app.ap_ that Robolectric loads
#  4. link the sources that are built (src/main/java and stubs/sdk, less the pom's exclusion
#     list) into target/src-built, the one source root of kotlinc and javac
# usage: build-android.sh <project basedir> <build dir> [extra R packages, colon-separated]
#   env BUILD_EXCLUDED: the files of src/main/java not built, paths below it, whitespace-separated
#   env: ANDROID_MANIFEST (default src/main/AndroidManifest.xml), AAPT, FRAMEWORK_RES,
#        AAPT_EXTRA_ARGS (e.g. --non-constant-id)
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd); OUT=${2:-$BASE/target}
mkdir -p "$OUT"; OUT=$(cd "$OUT" && pwd)
EXTRA_R=${3:-}
EXCLUDED=${BUILD_EXCLUDED:-}
MANIFEST=${ANDROID_MANIFEST:-$BASE/src/main/AndroidManifest.xml}
AAPT=${AAPT:-aapt}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install android-framework-res" >&2; exit 1; }

extract() { # <zip> <dest dir>   (unzip if installed, else the JDK's jar tool)
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2" || [ $? -eq 1 ]   # 1: a warning (an empty classes.jar)
  else local z; z="$(cd "$(dirname "$1")" && pwd)/$(basename "$1")"; (cd "$2" && jar xf "$z"); fi
}

unpack_aar() { # <aar file> <classes dest>
  local f=$1 dest=$2 d stamp
  d="$OUT/aars/$(basename "$f" .aar)"
  if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    extract "$f" "$d"
    # aapt v1 fix: AGP-built AARs (constraintlayout 2.x) contain <attr format="float"
    # name="android:alpha"/> inside <declare-styleable>; aapt v1 takes the format as a
    # redefinition ('Attribute "android:alpha" has already been defined'). Drop the format.
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's/<attr format="[^"]*" name="android:\([^"]*\)"/<attr name="android:\1"/g' \
        -e 's/<attr name="android:\([^"]*\)" format="[^"]*"/<attr name="android:\1"/g' {} +
    fi
    touch "$d/.unpacked"
  fi
  stamp="$dest/.aar-$(basename "$f" .aar).stamp"
  if [ ! -f "$stamp" ] || [ "$d/.unpacked" -nt "$stamp" ]; then
    [ -f "$d/classes.jar" ] && extract "$d/classes.jar" "$dest"
    for j in "$d"/libs/*.jar; do [ -e "$j" ] && extract "$j" "$dest"; done
    touch "$stamp"
  fi
}

# sources: a fresh tree of links, so that an excluded file is invisible to both compilers
SRC="$OUT/src-built"; rm -rf "$SRC"; mkdir -p "$SRC"
read -r -d '' -a EXCL <<< "$EXCLUDED" || true
declare -A EXCLUDED_SET=(); for rel in "${EXCL[@]}"; do EXCLUDED_SET[$rel]=1; done
for top in "$BASE/src/main/java" "$BASE/stubs/sdk"; do
  [ -d "$top" ] || continue
  while IFS= read -r -d '' f; do
    rel=${f#"$top"/}; skip=
    [ "$top" = "$BASE/src/main/java" ] && [ -n "${EXCLUDED_SET[$rel]:-}" ] && skip=1
    [ -n "$skip" ] && continue
    mkdir -p "$SRC/$(dirname "$rel")"; ln -s "$f" "$SRC/$rel"
  done < <(find "$top" -type f \( -name '*.java' -o -name '*.kt' \) -print0)
done

mkdir -p "$OUT/aars" "$OUT/classes" "$OUT/test-classes"
MAIN_AARS=()
for f in "$OUT"/aar-files/*.aar; do
  [ -e "$f" ] || continue
  unpack_aar "$f" "$OUT/classes"
  MAIN_AARS+=("$OUT/aars/$(basename "$f" .aar)")
done
for f in "$OUT"/aar-files-test/*.aar; do
  [ -e "$f" ] || continue
  [ -e "$OUT/aar-files/$(basename "$f")" ] && continue    # already a main dependency
  unpack_aar "$f" "$OUT/test-classes"
done

# resources: app first (wins), then compile-scope AARs with resources
RES_ARGS=()
[ -d "$BASE/src/main/res" ] && RES_ARGS+=(-S "$BASE/src/main/res")
PKGS=()
for d in "${MAIN_AARS[@]}"; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
ASSETS=(); WIDE=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
# aapt v1 refuses asset names outside ASCII ("Invalid filename"): it skips them, and the JDK's jar
# adds them to the package after it (UTF-8 names), so e.g. file:///android_asset/合规展业须知.htm ships
if [ -n "${ASSETS[*]}" ]; then
  while IFS= read -r -d '' f; do WIDE+=("$f"); done \
    < <(cd "$BASE/src/main" && LC_ALL=C find assets -type f -name '*[! -~]*' -print0)
  IGNORE='!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~'   # aapt's default
  for f in "${WIDE[@]}"; do IGNORE+=":!$(basename "$f")"; done
  if [ ${#WIDE[@]} -gt 0 ]; then ASSETS+=(--ignore-assets "$IGNORE"); fi
fi
[ -n "$EXTRA_R" ] && PKGS+=("$EXTRA_R")          # e.g. R classes some code imports by another name
EXTRA=$(IFS=:; echo "${PKGS[*]}")

APK="$OUT/app.ap_"; GEN="$OUT/generated-sources/r"
# aapt -M insists on a file literally named AndroidManifest.xml
[ "$(basename "$MANIFEST")" = AndroidManifest.xml ] || { echo "manifest must be named AndroidManifest.xml" >&2; exit 1; }
CMD=("$AAPT" package -f -m
  --auto-add-overlay --no-version-vectors ${AAPT_EXTRA_ARGS:-}
  -M "$MANIFEST" -I "$FRAMEWORK"
  "${RES_ARGS[@]}" "${ASSETS[@]}"
  ${EXTRA:+--extra-packages "$EXTRA"}
  -J "$GEN" --output-text-symbols "$OUT"
  -F "$APK")
# up to date? same command line and nothing in res/, assets/, manifest, AARs, this script newer
if [ -f "$APK" ] && [ -d "$GEN" ] && [ "$(cat "$OUT/aapt.cmd" 2>/dev/null)" = "${CMD[*]}" ] \
   && [ -z "$(find "$BASE/src/main/res" "$MANIFEST" "${ASSETS[@]:1:1}" "$OUT"/aars/*/.unpacked "$0" \
              -newer "$APK" 2>/dev/null | head -1)" ]; then
  exit 0
fi
rm -rf "$GEN" "$OUT/aapt.cmd"; mkdir -p "$GEN"
if ! "${CMD[@]}"; then
  echo "aapt failed: ${CMD[*]}" >&2; rm -f "$APK"; exit 1
fi
if [ ${#WIDE[@]} -gt 0 ]; then (cd "$BASE/src/main" && jar -u -M -f "$APK" "${WIDE[@]}"); fi
echo "${CMD[*]}" > "$OUT/aapt.cmd"
# aapt writes ~1.8 MB of javadoc into each of the (app + N library) R.java files;
# stripping the comments cuts them ~5x and speeds up kotlinc/javac
if command -v perl >/dev/null; then
  find "$GEN" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs; s#\n\s*\n#\n#g' {} +
fi
