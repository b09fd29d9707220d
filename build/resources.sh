#!/bin/bash
# Resource build, run by Maven in generate-sources: Debian's aapt2 compiles src/main/res with the
# res of the AARs (that Maven copies to target/aar) into target/resources.apk, each resource that the
# given R.java files name keeping its id there; it writes the AARs' R classes, puts the AARs'
# classes on the class path and names the APK and manifest for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
out=target/res
gen=target/generated-sources/r
rm -rf "$out" "$gen"
mkdir -p "$out" "$gen" target/classes target/test-classes/com/android/tools

for f in src/main/java/com/obrivia/smartetc/R.java src/main/java/com/selsarel/*/R.java; do
  awk '/static final class / { type = $5 }
       type != "styleable" && /static final int [A-Za-z0-9_]+ = [0-9]+;/ {
         printf "com.obrivia.smartetc:%s/%s = 0x%08x\n", type, $5, $7 }' "$f"
done | sort -u > "$out/ids.txt"

overlays=()
packages=()
for aar in target/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/$name/
  unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] && python3 build/jetify.py "$jar" && (cd target/classes && jar xf "$root/$jar")
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$out/$name.zip"
    overlays+=(-R "$out/$name.zip")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
rm -f target/classes/META-INF/MANIFEST.MF
# Kotlin 1.7 (see pom.xml) can't read the module files of Kotlin 1.9 (androidx.test's); they only
# index top-level functions, which nothing here calls.
for module in target/classes/META-INF/*.kotlin_module; do
  [ "$(od -An -tu1 -j11 -N1 "$module" | tr -d ' ')" -gt 7 ] && rm "$module"
done

# The stand-ins' own resources (stubs/res) belong to these packages.
aapt2 compile --dir stubs/res -o "$out/stubs.zip"
overlays+=(-R "$out/stubs.zip")
packages+=(com.weikaiyun.fragmentation com.shuyu.gsyvideoplayer)

aapt2 compile --dir src/main/res -o "$out/app.zip"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --auto-add-overlay "${overlays[@]}" -R "$out/app.zip" \
  --stable-ids "$out/ids.txt" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  --java "$gen" -o target/resources.apk
rm "$gen/com/obrivia/smartetc/R.java"

cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/target/resources.apk
PROPS
