#!/usr/bin/env bash
# Build step: unpacks the AARs that Maven copied to target/aar, puts their classes.jar on the
# class paths (main ones in target/classes, test-only ones in target/test-classes) and makes R and
# the resource package target/pplm.ap_ with Debian's aapt.
set -euo pipefail
cd "$1"
top=$PWD
out=$top/target
res=()
packages=()
for aar in "$out"/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$out/aar/unpacked/$name
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    if [ -e "$out/aar/main/$name.aar" ]; then
        classes=$out/classes
        [ -d "$dir/res" ] && res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    else
        classes=$out/test-classes
    fi
    mkdir -p "$classes"
    if [ -f "$dir/classes.jar" ]; then
        (cd "$classes" && jar xf "$dir/classes.jar")
    fi
done
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" \
    -J "$out/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$out/pplm.ap_"
