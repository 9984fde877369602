#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the support library AARs (their classes onto the class
# path, their res for aapt) and links the app's resources with Debian's aapt into R.java and the
# resource apk that Robolectric loads through com/android/tools/test_config.properties.
set -e
t=$PWD/target
res=
for a in "$t"/aar/*.aar; do
    d=${a%.aar}
    rm -rf "$d"
    unzip -qo "$a" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$t/classes"; fi
    if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
done
mkdir -p "$t/generated-sources/r" "$t/classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout \
    -J "$t/generated-sources/r" -F "$t/app.ap_"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$t/app.ap_" \
    "$PWD/src/main/AndroidManifest.xml" > "$t/classes/com/android/tools/test_config.properties"
