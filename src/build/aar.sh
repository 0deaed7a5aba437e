#!/bin/sh
# Run by the pom in target/: unpacks each AAR (MAIN_AARS, TEST_AARS), puts its classes in the output
# folders and lets aapt make R for the app and every library, and the resource package Robolectric reads.
set -e
base=$1
rm -rf aar generated-sources/r
mkdir -p aar classes test-classes generated-sources/r
unpack() {
	n=$(basename "$1" .aar)
	unzip -qo "$1" -d "aar/$n"
	unzip -qo "aar/$n/classes.jar" -d "$2"
	for j in "aar/$n"/libs/*.jar; do
		if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
	done
}
for a in $TEST_AARS; do unpack "$a" test-classes; done
res=''
packages=''
for a in $MAIN_AARS; do
	unpack "$a" classes
	n=$(basename "$a" .aar)
	if [ -d "aar/$n/res" ]; then res="$res -S aar/$n/res"; fi
	packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "aar/$n/AndroidManifest.xml" | head -n 1)"
done
# aapt v1 does not read three things that the libraries' resources hold: rewrite the unpacked copies
find aar -path '*/res/values*' -name '*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/g; s/(<attr) format="[^"]*" (name="android:)/\1 \2/g' {} +
find aar -path '*/res/layout*' -name '*.xml' -exec sed -i 's/@id\//@+id\//g' {} +
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$2" \
	-S "$base/src/main/res" $res -A "$base/src/main/assets" \
	--extra-packages "${packages#:}" -J generated-sources/r -F resources.ap_
