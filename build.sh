set -e
dpkg -s aapt ivy >/dev/null || { apt-get update; apt-get install -y aapt ivy; }
npm install
C=node_modules/@capacitor/android/capacitor/src/main
rm -rf build; mkdir -p build/gen build/cls/com/android/tools
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -types aar jar bundle -cachepath build/cp -warn
for f in $(tr : ' ' <build/cp); do
    case $f in
    *.aar) d=build/${f##*/}; unzip -q $f -d $d; CP=$CP:$d/classes.jar
        [ -d $d/res ] && S="$S -S $d/res" P=$P:$(grep -Po 'package="\K[^"]*' $d/AndroidManifest.xml);;
    *android-all*) A=$f;;
    *) CP=$CP:$f;;
    esac
done
sed -i 's/<id /<item type="id" /' build/*/res/values/values.xml
aapt package -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $A -S $C/res $S -A src/main/assets -A $C/assets -F build/app.apk -J build/gen --custom-package com.getcapacitor.android --extra-packages $P
javac -d build/cls -cp $A$CP $(find $C/java build/gen src/*/java -name '*.java')
echo android_resource_apk=$PWD/build/app.apk >build/cls/com/android/tools/test_config.properties
java -Drobolectric.conscryptMode=OFF -cp build/cls:$A$CP org.junit.runner.JUnitCore in.renverex.app.MainActivityTest
