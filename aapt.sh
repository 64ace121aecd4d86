# Run by Maven: AAR classes into target/classes; resources.apk and AndroidX R classes by aapt.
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
