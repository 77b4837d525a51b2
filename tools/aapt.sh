#!/bin/bash
# usage (from app module dir): aapt.sh OUT AAR_ROOT...  -> OUT/resources.apk + OUT/gen/**/R.java (app + every library package)
set -euo pipefail
out=$1; shift; fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out"; mkdir -p "$out/gen"; args=(); pkgs=()
for a in $(for r in "$@"; do ls -d "$r"/*/; done); do
  [ -f "$a/AndroidManifest.xml" ] || continue
  pkgs+=("$(grep -o 'package="[^"]*"' "$a/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  if [ -d "$a/res" ]; then   # copy; aapt v1 rejects aapt2's <id name=".."/> shorthand
    r="$out/res/$(basename "$a")"; mkdir -p "$r"; cp -r "$a/res/." "$r/"; args+=(-S "$r")
    find "$r" -path '*/values*' -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
  fi
done
# android:X newer than framework-res (API 29, e.g. lStar) -> local attr android_X (same R.styleable name)
comm -13 <(aapt dump resources "$fw" | grep -o 'android:attr/[A-Za-z_0-9]*' | sed 's#.*/##' | sort -u) \
         <({ grep -rhoE 'name="android:[A-Za-z_0-9]+"' "$out/res" || true; } | sed 's/name="android://; s/"//' | sort -u) |
while read -r x; do
  echo "aapt.sh: stubbing android:$x" >&2
  grep -rl "name=\"android:$x\"" "$out/res" | xargs sed -i -e "s#<attr name=\"android:$x\"\\s*/>#<attr name=\"android_$x\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>#g" -e "/name=\"android:$x\"/d"
done
aapt package -f --auto-add-overlay --no-version-vectors -M ../src/main/AndroidManifest.xml -S ../src/main/res "${args[@]}" \
  -I "$fw" -F "$out/resources.apk" -J "$out/gen" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# Debian's aapt writes each package's R.java to OUT/gen/R.java (no package dirs; last one wins); fan it out.
for p in "$(grep -o 'package="[^"]*"' ../src/main/AndroidManifest.xml | cut -d'"' -f2)" "${pkgs[@]}"; do
  mkdir -p "$out/gen/${p//.//}"; sed "s/^package .*;/package $p;/" "$out/gen/R.java" > "$out/gen/${p//.//}/R.java"
done
rm "$out/gen/R.java"
