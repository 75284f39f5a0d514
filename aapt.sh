#!/bin/bash
# 1. unpack every AAR copied to target/aar-files: classes.jar (+ libs/*.jar) into target/classes,
#    the rest into target/aar/<name>/
# 2. compile src/main/res + every AAR's res/ with aapt v1:
#  - target/resources.ap_               resource apk loaded by Robolectric
#  - target/generated-sources/aapt      R.java for every library package (app's own R dropped)
#  - target/test-classes/com/android/tools/test_config.properties
# usage: aapt.sh <basedir> <build dir> <framework-res.apk>
set -euo pipefail
base=$1 target=$2 framework=$3
if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
  echo "aapt.sh: needs Debian packages aapt and android-framework-res (apt-get install -y aapt android-framework-res)" >&2
  exit 1
fi
manifest=$base/src/main/AndroidManifest.xml
pkg_of() { grep -o 'package="[^"]*"' "$1" | head -1 | cut -d'"' -f2; }
app_pkg=$(pkg_of "$manifest")

# unzip is much faster than one `jar xf` JVM per archive; jar is the fallback
if command -v unzip >/dev/null; then x() { unzip -qo "$1" -d "$2"; }; else x() { (cd "$2" && jar xf "$1"); }; fi
classes=$target/classes
rm -rf "$target/aar"
mkdir -p "$classes"
for f in "$target"/aar-files/*.aar; do
  d=$target/aar/$(basename "$f" .aar)
  mkdir -p "$d"
  x "$f" "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then x "$j" "$classes"; fi
  done
done
rm -rf "$target/aar-files"   # copy-dependencies refills it on every build; no stale versions
rm -f "$classes/module-info.class"
# aapt2-only syntax that aapt v1 rejects:
#  <attr format=".." name="android:x"/> inside <declare-styleable> (constraintlayout 2.x)
#  <id name="x"/> (lifecycle 2.3, savedstate 1.1) -> <item type="id" name="x"/>
find "$target/aar" -path '*/res/values*/*.xml' -exec sed -i \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
  -e 's/<id name=/<item type="id" name=/g' {} +
# aapt v1 needs @+id for an id first referenced before its declaration (material 1.3 layouts)
find "$target/aar" -path '*/res/layout*/*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +

res=(-S "$base/src/main/res")          # first -S wins on conflicts: app before libraries
pkgs=()
for d in "$target"/aar/*/; do
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then pkgs+=("$(pkg_of "$d/AndroidManifest.xml")"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vxF "$app_pkg" | sort -u | paste -sd: -)
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi

rm -rf "$target/aapt-r" "$target/generated-sources/aapt"
mkdir -p "$target/aapt-r" "$target/generated-sources/aapt" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$framework" "${res[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$target/aapt-r" -F "$target/resources.ap_"

# library R classes are compiled; the app's own R.java is hand-written in src/main/java
cp -r "$target/aapt-r/." "$target/generated-sources/aapt/"
rm -f "$target/generated-sources/aapt/${app_pkg//.//}/R.java"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=$app_pkg
EOF
