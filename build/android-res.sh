#!/usr/bin/env bash
# Turns the AARs that Maven copied into target/aars into what kotlinc, javac and Robolectric read:
# their classes in target/classes (test AARs in target/test-classes), their assets merged, and,
# through Debian's aapt v1, the R classes and the resource APK of the app with every library.
# Usage: android-res.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
exploded=$target/aar-exploded
rm -rf "$exploded" "$target/assets" "$target/generated-sources/r"
mkdir -p "$target/classes" "$target/test-classes" "$target/assets" "$target/generated-sources/r"

for kind in main test; do
  for aar in "$target/aars/$kind"/*.aar; do
    dir=$exploded/$kind/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    classes=$target/classes
    [ "$kind" = test ] && classes=$target/test-classes
    # META-INF/*.kotlin_module is kept: without it kotlinc misses top-level functions.
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$target/assets/"
  done
done

# aapt v1 rejects three forms in library resources; these rewrites keep their meaning.
find "$exploded/main" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
  -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]+")#<attr \1#g' {} +
find "$exploded/main" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' \
  -exec sed -i 's#"@id/#"@+id/#g' {} +

res=(-S "$base/src/main/res" -S "$base/stubs/res")
packages=()
for dir in "$exploded/main"/*; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${res[@]}" -A "$target/assets" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

# The first commit holds these R classes with the ids the code runs with.
for package in com/pelvavex/save/video/status com/obvania/eonadoffline \
    androidx/lifecycle/runtime androidx/lifecycle/extensions; do
  rm -f "$target/generated-sources/r/$package/R.java"
done
