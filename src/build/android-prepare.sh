#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class paths and runs aapt (R.java + the resource package
# that Robolectric reads). Called by exec-maven-plugin: android-prepare.sh <basedir> <target> <ap_>
set -euo pipefail
base=$1; target=$2; apk=$3
manifest=$base/src/main/AndroidManifest.xml
framework=/usr/share/android-framework-res/framework-res.apk

# 1. AARs: unpack each, copy its classes into target/classes (main) or target/test-classes (test).
stamp=$target/aar/.unpacked
aars=$(find "$target/aar" -name '*.aar' | sort)
if [ ! -f "$stamp" ] || [ -n "$(find "$target/aar" -name '*.aar' -newer "$stamp")" ]; then
  for aar in $aars; do
    dir=${aar%.aar}
    case "$aar" in "$target/aar/test/"*) out=$target/test-classes ;; *) out=$target/classes ;; esac
    rm -rf "$dir"; mkdir -p "$dir" "$out"
    (cd "$dir" && jar xf "$aar")
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && (cd "$out" && jar xf "$j")
    done
  done
  rm -rf "$target/classes/META-INF" "$target/test-classes/META-INF"
  touch "$stamp"
fi

# 2. aapt: app resources first (they win), then every main AAR with resources.
args=(-S "$base/src/main/res")
pkgs=()
for aar in $aars; do
  case "$aar" in "$target/aar/test/"*) continue ;; esac
  dir=${aar%.aar}
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then args+=(-S "$dir/res"); pkgs+=("$pkg"); fi
done
# Packages of this app that import an R of their own.
pkgs+=(com.drameto com.drameto.trafficevent com.drameto.taiwanfreewaycamviewer.locationtrack)
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

rstamp=$target/aapt.stamp
if [ ! -f "$rstamp" ] || [ ! -f "$apk" ] || [ -n "$(find "$manifest" "$base/src/main/res" "$base/src/main/assets" "$target/aar" -newer "$rstamp" 2>/dev/null | head -n 1)" ]; then
  rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
  cmd=(aapt package -f -m --auto-add-overlay -M "$manifest" -I "$framework"
       -J "$target/generated-sources/r" -F "$apk" "${assets[@]}" "${args[@]}" --extra-packages "$extra")
  echo "${cmd[*]}" > "$target/aapt-command.txt"
  "${cmd[@]}"
  touch "$rstamp"
fi
