#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-resources) after maven-dependency-plugin:build-classpath
# listed every AAR of the graph in target/aar/main.txt (compile+runtime) and target/aar/test.txt (test).
#  1. unpacks each AAR's classes.jar (+ libs/*.jar) into target/classes (test-only AARs: target/test-classes)
#  2. makes the AARs' res/ digestible for Debian's aapt 1 (API 29 framework-res)
#  3. aapt: app R.java (final ids) + resource apk; library R classes from their R.txt; javac -> target/classes
#  4. writes com/android/tools/test_config.properties for Robolectric (binary resources)
# usage: android-aar.sh <basedir> <build dir> <app package> [more R packages a:b:c for the app's own res] [framework-res.apk]
set -euo pipefail; export LC_ALL=C
BASE=$1; T=$2; PKG=$3; EXTRA=${4:-}; FW=${5:-/usr/share/android-framework-res/framework-res.apk}
X=$T/aar-x; GEN=$T/generated-sources/aapt
CLS=$T/classes; TCLS=$T/test-classes
mkdir -p "$X" "$CLS" "$TCLS/com/android/tools" "$T/aapt"

# framework attrs known to aapt's framework-res (API 29); newer ones (android:lStar) are rewritten below
FWATTRS=$T/aapt/framework-attrs.txt
[ -s "$FWATTRS" ] || aapt dump resources "$FW" | grep -oE 'spec resource 0x0101[0-9a-f]{4} android:attr/[A-Za-z0-9_]+' \
  | sed 's|.*android:attr/||' | sort -u > "$FWATTRS"

fix_res() {  # $1 = an AAR's res dir: aapt2-only syntax -> aapt 1
  local res=$1 f macros=$1/../macros.sed unknown
  find "$res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
  # <macro> (aapt2): inline @macro/x, drop the definitions
  grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$res" 2>/dev/null \
    | sed -E 's|<macro name="([^"]+)">([^<]*)</macro>|s#@macro/\1([^A-Za-z0-9_.]\|$)#\2\\1#g|' > "$macros" || true
  echo 's#<macro name="[^"]+">[^<]*</macro>##g' >> "$macros"
  # framework attrs newer than API 29: keep the styleable index field (R.styleable.X_android_lStar) via a local attr
  unknown=$(grep -rhoE '(name="android:[A-Za-z0-9_]+"|android:[A-Za-z0-9_]+=")' "$res" 2>/dev/null \
    | sed -E 's/^name="android:([^"]+)"$/\1/; s/^android:([^=]+)="$/\1/' | sort -u | comm -23 - "$FWATTRS" || true)
  for a in $unknown; do
    echo "s#<attr (format=\"[^\"]*\" )?name=\"android:$a\"\\s*/>#<attr name=\"android_$a\" format=\"float\"/>#g
s#<item name=\"android:$a\">[^<]*</item>##g
s# android:$a=\"[^\"]*\"##g" >> "$macros"
  done
  find "$res" -name '*.xml' -print0 | xargs -0 -r sed -i -E -f "$macros" \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">(-?[0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  # aapt 1 wants forward references declared with @+id
  find "$res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
}

unpack() {  # $1 = aar, $2 = class output dir or "" (classes already there); prints the unpacked dir
  local aar=$1 out=$2 n d j k
  n=$(basename "$aar" .aar); d=$X/$n
  if [ ! -f "$d/.ok" ] || [ "$aar" -nt "$d/.ok" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qq "$aar" -d "$d"
    [ -d "$d/res" ] && fix_res "$d/res"
    touch "$d/.ok"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -n "$out" ] && [ -f "$j" ] || continue
    unzip -qqo "$j" -d "$out"
    # several AARs ship META-INF/<same name>.kotlin_module: keep each one (Kotlin needs them for top-level functions)
    for k in "$out"/META-INF/*.kotlin_module; do
      case ${k##*/} in aar-*) ;; *) mv "$k" "$out/META-INF/aar-$n-${k##*/}" ;; esac
    done
  done
  echo "$d"
}

shopt -s nullglob
IFS=: read -r -a MAINAARS < <(tr -d '\n' < "$T/aar/main.txt"; echo)
IFS=: read -r -a TESTAARS < <(tr -d '\n' < "$T/aar/test.txt"; echo)
# first run, or the AAR set changed: start from empty class dirs (no class of a dropped version stays)
CO=$CLS TCO=$TCLS
if cmp -s "$T/aar/test.txt" "$X/last.txt" && [ -f "$CLS/.aar-classes" ]; then CO= TCO=; else
  rm -rf "$CLS" "$TCLS"; mkdir -p "$CLS" "$TCLS/com/android/tools"; fi
MAIN=()
for aar in "${MAINAARS[@]}"; do MAIN+=("$(unpack "$aar" "$CO")"); done
for aar in "${TESTAARS[@]}"; do [[ ":$(cat "$T/aar/main.txt"):" == *":$aar:"* ]] || unpack "$aar" "$TCO" >/dev/null; done
rm -f "$CLS/META-INF/MANIFEST.MF" "$TCLS/META-INF/MANIFEST.MF"
cp "$T/aar/test.txt" "$X/last.txt"; touch "$CLS/.aar-classes"

# ---- resources: app res first (wins), then every AAR that has some
ARGS=(); [ -d "$BASE/src/main/res" ] && ARGS+=(-S "$BASE/src/main/res")
ASSETS=$T/assets; rm -rf "$ASSETS"; mkdir -p "$ASSETS"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$ASSETS/"
for d in "${MAIN[@]}"; do
  [ -n "$(find "$d/res" -type f -print -quit 2>/dev/null)" ] && ARGS+=(-S "$d/res")
  [ -d "$d/assets" ] && cp -rn "$d/assets/." "$ASSETS/"
done
rm -rf "$GEN"; mkdir -p "$GEN"
[ -n "$EXTRA" ] && ARGS+=(--extra-packages "$EXTRA")
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" "${ARGS[@]}" \
  -A "$ASSETS" -J "$GEN" --output-text-symbols "$T/aapt" -F "$T/resources.ap_"

# ---- library R classes: the symbols of each AAR's R.txt with the app's final ids
declare -A RTXT
for d in "${MAIN[@]}"; do
  [ -s "$d/R.txt" ] || continue
  p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ "$p" = "$PKG" ] || RTXT[$p]="${RTXT[$p]:-} $d/R.txt"
done
for p in "${!RTXT[@]}"; do
  mkdir -p "$GEN/${p//.//}"
  # shellcheck disable=SC2086
  sort -u ${RTXT[$p]} | awk -v pkg="$p" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    { k = $2 " " $3; if ((k in val) && !(k in done)) { done[k] = 1; body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[k] ";\n" } }
    END { print "package " pkg ";\npublic final class R {"
          for (c in body) printf "  public static final class %s {\n%s  }\n", c, body[c]
          print "}" }' "$T/aapt/R.txt" - > "$GEN/${p//.//}/R.java"
done
find "$GEN" -name R.java > "$T/aapt/sources.txt"
javac -nowarn -encoding UTF-8 --release 17 -d "$CLS" @"$T/aapt/sources.txt"

# ---- Robolectric: binary resources from the apk aapt made
cat > "$TCLS/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$ASSETS
android_custom_package=$PKG
EOF
