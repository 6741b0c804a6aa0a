#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run by exec-maven-plugin in generate-sources.
#  1. unpack every AAR that dependency:build-classpath listed (AARs are zips; Maven puts none
#     on a class path): classes.jar + libs/*.jar go into target/classes (main AARs) or
#     target/test-classes (test-only AARs, e.g. androidx.test:monitor from Robolectric),
#     res/, AndroidManifest.xml and R.txt into target/aar/<artifactId>-<version>/
#  2. Debian's aapt (v1) links src/main/res + every AAR's res/ against the API 29
#     framework-res.apk: R.java for the app package (final ids) and for each library package
#     with resources (non-final, from the AAR's R.txt), and the resource APK Robolectric loads.
#  3. writes com/android/tools/test_config.properties, which tells Robolectric where they are.
# Usage: android-prepare.sh BASEDIR BUILD_DIR FRAMEWORK_RES_APK
set -euo pipefail
basedir=$1 build=$2 framework=$3
manifest=$basedir/src/main/AndroidManifest.xml
app_res=$basedir/src/main/res
aar_dir=$build/aar
out_java=$build/generated-sources/aapt
out_apk=$build/aapt/resources.ap_

manifest_package() { tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p'; }
# unzip quietly; exit code 11 only means an include/exclude pattern matched nothing
unz() { unzip -qq -o "$@" 2>/dev/null || [ $? -eq 11 ]; }
# build-classpath writes one ':'-separated line without a final newline
read_list() { if [ -s "$1" ]; then { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; fi; }

mkdir -p "$build/classes" "$build/test-classes"

res_args=(-S "$app_res")
lib_dirs=()
declare -A seen=()
while read -r aar; do
  name=$(basename "$aar" .aar)
  [ -z "${seen[$name]:-}" ] || { echo "android-prepare: two AARs named $name" >&2; exit 1; }
  seen[$name]=1
  dir=$aar_dir/$name
  rm -rf "$dir"; mkdir -p "$dir"
  unz "$aar" -d "$dir" -x 'jni/*' 'assets/*' 'aidl/*' 'lint.jar' '*.pro' 'public.txt' 'annotations.zip' 'META-INF/*'
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unz "$jar" -d "$build/classes" -x 'META-INF/MANIFEST.MF'
  done
  if [ -d "$dir/res" ]; then
    # aapt2-only syntax that aapt (v1) rejects, rewritten to what it means:
    #   <id name="x"/>  ->  <item type="id" name="x"/>   (lifecycle 2.6, savedstate 1.1)
    #   <attr format="f" name="android:x"/> inside a styleable -> <attr name="android:x"/>
    #       (constraintlayout 2.1: a framework attr may not be redeclared with a format)
    #   app:x="@id/y" before y's @+id in a layout -> "@+id/y" (aapt v1 wants ids declared first;
    #       material 1.4 layouts)
    find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    res_args+=(-S "$dir/res")
  fi
  [ -s "$dir/R.txt" ] && lib_dirs+=("$dir")   # library has resources -> needs its own R class
done < <(read_list "$aar_dir/main-aars.txt")

while read -r aar; do
  tmp=$(mktemp -d)
  unz "$aar" 'classes.jar' 'libs/*' -d "$tmp"
  for jar in "$tmp/classes.jar" "$tmp"/libs/*.jar; do
    [ -f "$jar" ] && unz "$jar" -d "$build/test-classes" -x 'META-INF/MANIFEST.MF'
  done
  rm -rf "$tmp"
done < <(read_list "$aar_dir/test-aars.txt")

app_pkg=$(manifest_package "$manifest")
asset_args=()
[ -d "$basedir/src/main/assets" ] && asset_args=(-A "$basedir/src/main/assets")
rm -rf "$out_java"; mkdir -p "$out_java" "$(dirname "$out_apk")"
# app R.java: final ids (Java switch/case on R.id works); libraries get non-final ones below
# --extra-packages: the project's own aspect-ratio library code imports an R of its own package
aapt package -f -m --auto-add-overlay --extra-packages com.elvalia.aspectratiorecyclerviewlib \
  -M "$manifest" "${res_args[@]}" ${asset_args[@]+"${asset_args[@]}"} \
  -I "$framework" \
  -J "$out_java" --output-text-symbols "$(dirname "$out_apk")" \
  -F "$out_apk"
# app R.java came from aapt; each library package gets an R with just its own symbols
# (the union of the R.txt of the AARs that share that package)
declare -A pkg_symbols=()
for dir in "${lib_dirs[@]}"; do
  pkg=$(manifest_package "$dir/AndroidManifest.xml")
  [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && pkg_symbols[$pkg]+="$dir/R.txt"$'\n'
done
for pkg in "${!pkg_symbols[@]}"; do
  mapfile -t symbol_files < <(printf '%s' "${pkg_symbols[$pkg]}")
  out=$out_java/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" -f "$basedir/tools/r-from-symbols.awk" "$(dirname "$out_apk")/R.txt" "${symbol_files[@]}" > "$out"
done

cfg=$build/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$cfg")"
cat > "$cfg" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$out_apk
android_custom_package=$app_pkg
PROPS
echo "android-prepare: linked $(( ${#res_args[@]} / 2 )) res dirs; R for $app_pkg and ${#pkg_symbols[@]} library packages"
