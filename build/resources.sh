#!/usr/bin/env bash
# The build's resource step (run by maven-antrun-plugin in generate-sources): compiles the app's
# resources together with those of the unpacked AARs with Debian's aapt, writes the app's R, an R
# for each library package that has resources (only its own symbols, with the app's ids), the
# resource APK, and the test_config.properties through which Robolectric finds them.
set -euo pipefail
T="$1"; FW="$2"; BASE="$(cd "$(dirname "$0")/.." && pwd)"
GEN="$T/generated-sources/r"; rm -rf "$GEN"; mkdir -p "$GEN" "$T/rtxt"

# Each AAR unpacked to aars/NAME; its classes go where both compilers and the tests look
# (androidx.test's to the tests alone).
for aar in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$aar" .aar)"
  [ "$d/.unpacked" -nt "$aar" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$aar" 'classes.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' 'libs/*' -d "$d" 2>/dev/null || true
  case "$d" in */androidx.test.*) out="$T/test-classes" ;; *) out="$T/classes" ;; esac
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    # META-INF stays but for signatures: Kotlin finds top-level functions through *.kotlin_module.
    if [ -f "$jar" ]; then unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$out" 2>/dev/null || [ $? = 11 ]; fi
  done
  touch "$d/.unpacked"
done

# aapt 10 knows framework attributes up to API 29 and no <macro>: leave out what it can't read.
for res in "$T"/aars/*/res; do
  [ -d "$res" ] || continue
  find "$res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
  find "$res" -name '*.xml' -path '*values*' -exec sed -i -E -e '/<macro /d' -e '/android:lStar/d' \
    -e 's/<(id|font) name="([^"]*)"/<item type="\1" name="\2"/' -e 's/<\/font>/<\/item>/' \
    -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/' \
    -e 's/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item name="\1" type="dimen">\2<\/item>/' {} +
  find "$res" -name '*.xml' -path '*layout*' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
done

# aapt 10 has no navigation resource type: the app's graphs are compiled as xml resources.
APPRES="$T/app-res"; rm -rf "$APPRES"; cp -r "$BASE/src/main/res" "$APPRES"
if [ -d "$APPRES/navigation" ]; then
  mkdir -p "$APPRES/xml"; mv "$APPRES"/navigation/* "$APPRES/xml/"; rmdir "$APPRES/navigation"
fi
grep -rl '@navigation/' "$APPRES" | xargs -r sed -i 's#@navigation/#@xml/#g'

args=(-S "$APPRES")
pkgs=()
for d in "$T"/aars/*/; do
  case "$d" in */androidx.test.*) continue ;; esac
  [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)=$d/R.txt")
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${args[@]}" -I "$FW" \
  -J "$GEN" --output-text-symbols "$T/rtxt" -F "$T/resources.ap_"

python3 - "$GEN" "$T/rtxt/R.txt" "${pkgs[@]}" <<'PY'
import os, sys
gen, app_rtxt, libs = sys.argv[1], sys.argv[2], sys.argv[3:]
ids = {}
for line in open(app_rtxt):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    ids[(typ, name)] = (kind, value)
done = set()
for spec in libs:
    pkg, rtxt = spec.split('=', 1)
    if pkg in done or pkg == 'uk.co.dalnovan':
        continue
    done.add(pkg)
    types = {}
    for line in open(rtxt):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) < 4:
            continue
        key = (parts[1], parts[2])
        if key not in ids and '_android_lStar' in parts[2]:
            # aapt 10 can't declare android:lStar; the library's own lStar attribute stands in.
            key = (parts[1], parts[2].replace('_android_lStar', '_lStar'))
        if key not in ids:
            continue
        kind, value = ids[key]
        types.setdefault(parts[1], []).append(f'        public static {kind} {parts[2]} = {value};')
    out = os.path.join(gen, *pkg.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n')
        for typ, fields in types.items():
            f.write(f'    public static final class {typ} {{\n' + '\n'.join(fields) + '\n    }\n')
        f.write('}\n')
PY

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$BASE/src/main/res
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_custom_package=uk.co.dalnovan
PROPS
