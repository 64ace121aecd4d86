# Build step run by Maven: puts the AARs' classes into target/classes and builds the resources
# with aapt into target/resources.apk, writing the AndroidX R classes into target/gen.
set -e
cd target
mkdir -p classes gen
for aar in aar/*.aar; do
  dir=${aar%.aar}
  unzip -qo "$aar" -d "$dir"
  unzip -qo "$dir/classes.jar" -d classes
  if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -F resources.apk -J gen \
  --custom-package androidx.appcompat --extra-packages androidx.core
