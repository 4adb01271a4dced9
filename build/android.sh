#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources): puts the classes of the AARs that
# maven-dependency-plugin copied to target/aar on the class path, then has Debian's aapt build R.java
# and the resource package (target/app.ap_) that Robolectric loads, from our res and the AARs'.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=$1
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes"

res_args=() packages=()
for aar in "$target"/aar/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/unpacked/$name"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  # AARs the tests alone bring (androidx.test) go to the test classes.
  dest="$target/test-classes"
  [ -e "$target/aar/main/$name.aar" ] && dest="$target/classes"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -e "$jar" ] && unzip -qo "$jar" -d "$dest"
  done
  rm -rf "$dest/module-info.class" "$dest/META-INF/versions"
  if [ "$dest" = "$target/classes" ] && [ -d "$dir/res" ]; then
    # aapt v1 reads neither aapt2's <id name=".."/> nor the API 31 attribute android:lStar.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' -e '/<attr name="android:lStar"/d' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
  fi
done

rm -rf "$target/generated-sources/aapt" && mkdir -p "$target/generated-sources/aapt"
extra=$(IFS=:; echo "${packages[*]}")
if ! aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -I "$framework" -S "$root/src/main/res" "${res_args[@]}" \
    -J "$target/generated-sources/aapt" --extra-packages "$extra" -F "$target/app.ap_" \
    > "$target/aapt.log" 2>&1; then
  cat "$target/aapt.log" >&2
  exit 1
fi

# Compat colour inflation reads R.styleable.ColorStateListItem_android_lStar: give it lStar's index.
find "$target/generated-sources/aapt" -name R.java -exec grep -l 'ColorStateListItem_lStar' {} + |
  xargs -r sed -i 's|^\( *public static \(final \)\?int \)ColorStateListItem_lStar\( *= *[0-9]*;\)|&\n\1ColorStateListItem_android_lStar\3|'
