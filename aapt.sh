#!/usr/bin/env bash
# Build step called by pom.xml: unpacks each AAR, puts its classes on the class path and makes R
# for the app and every AAR package with Debian's aapt.
# Arguments: target folder, classes folder, test-classes folder, generated R folder.
set -euo pipefail
target=$1 classes=$2 testClasses=$3 gen=$4
mkdir -p "$classes" "$testClasses" "$gen"
unpack() { # $1: aar, $2: where its classes go
  local dir=${1%.aar}
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$1" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$2" -x 'META-INF/*'; fi
}
res=() packages=()
for aar in $(ls "$target"/aars/*.aar | LC_ALL=C sort); do
  unpack "$aar" "$classes"
  dir=${aar%.aar}
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
for aar in "$target"/test-aars/*.aar; do unpack "$aar" "$testClasses"; done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$gen" -F "$target/app.apk"
