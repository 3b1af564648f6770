#!/bin/bash
# Lays out what the compilers read: target/sources/main (src/main/java and stubs/, less the files listed in
# BUILD_EXCLUDES), the classes of the AAR dependencies, and the app's resources linked by aapt2 with R.java.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
AAPT2=$(command -v aapt2 || true)
if [ -z "$AAPT2" ]; then echo "aapt2 missing: apt-get install aapt" >&2; exit 1; fi

# 1. Sources, without the excluded files.
rm -rf $T/sources/main && mkdir -p $T/sources/main
cp -rs "$PWD/src/main/java/." $T/sources/main/
if [ -d stubs ]; then cp -rs "$PWD/stubs/." $T/sources/main/; fi
for f in ${BUILD_EXCLUDES:-}; do
  case " ${BUILD_INCLUDES:-} " in *" $f "*) ;; *) rm -f "$T/sources/main/$f" ;; esac
done
for f in ${BUILD_SKIP:-}; do rm -f "$T/sources/main/$f"; done

# 2. AAR classes onto the class paths.
unpack() { # dir of aars, classes dir
  mkdir -p "$2" $T/aar/x
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    n=$(basename "$a" .aar); d=$T/aar/x/$n
    if [ ! -d "$d" ]; then
      mkdir -p "$d"; unzip -qo "$a" -d "$d"
      if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true; fi
      for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || true; fi; done
    fi
  done
}
unpack $T/aar/main $T/classes
unpack $T/aar/test $T/test-classes

# 3. Resources: compile each library's and the app's, link against the API 33 framework, write R.java.
stamp=$( (find src/main/res src/main/AndroidManifest.xml -type f -print0 | sort -z | xargs -0 sha1sum; ls $T/aar/main) | sha1sum | cut -c1-40)
if [ -f $T/res/stamp ] && [ "$(cat $T/res/stamp)" = "$stamp" ] && [ -f $T/resources.ap_ ]; then exit 0; fi
link() {
  rm -rf $T/res.new && mkdir -p $T/res.new/r
  (cd $T/framework && rm -f ../framework.apk && jar -c -M -0 -f ../framework.apk AndroidManifest.xml resources.arsc)
  local links=() pkgs=() a n d
  for a in $T/aar/main/*.aar; do
    n=$(basename "$a" .aar); d=$T/aar/x/$n
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      if [ ! -f $T/libres/$n.zip ]; then
        mkdir -p $T/libres
        python3 build/inline_macros.py "$d/res" $T/libres/src/$n
        "$AAPT2" compile --dir $T/libres/src/$n -o $T/libres/$n.zip
      fi
      links+=(-R $T/libres/$n.zip)
    fi
    if [ -s "$d/R.txt" ]; then
      pkgs+=("$(python3 -c 'import re,sys;print(re.search(r"package=\"([^\"]+)\"",open(sys.argv[1]).read()).group(1))' "$d/AndroidManifest.xml")")
    fi
  done
  "$AAPT2" compile --dir src/main/res -o $T/res.new/app.zip || return 1
  local extra; extra=$(IFS=:; echo "${pkgs[*]}")
  "$AAPT2" link --manifest src/main/AndroidManifest.xml -I $T/framework.apk --auto-add-overlay \
    "${links[@]}" -R $T/res.new/app.zip --java $T/res.new/r --extra-packages "$extra" -o $T/res.new/resources.ap_ || return 1
}
if ! link; then
  if [ -n "${CI:-}" ] || [ ! -f $T/res/stamp ]; then echo "resource linking failed" >&2; exit 1; fi
  echo "WARNING: resource linking failed (above); compiling against the previous R" >&2; exit 0
fi
rm -rf $T/res $T/generated/r && mkdir -p $T/generated && mv $T/res.new $T/res && mv $T/res/r $T/generated/r
mv $T/res/resources.ap_ $T/resources.ap_
mkdir -p $T/classes
find $T/generated/r -name R.java > $T/res/rfiles
javac -nowarn -encoding UTF-8 -d $T/classes @$T/res/rfiles
echo "$stamp" > $T/res/stamp
