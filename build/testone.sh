#!/bin/bash
# Runs tests in a private copy of the tree (/tmp/tw-NAME, its own target/), with the exclude list emptied, so that
# several people can run tests at once without sharing target/.
# Usage: build/testone.sh NAME TestClass[#method][,Other]   (output: the tail of Maven's log; full log /tmp/tw-NAME.log)
set -u
name=$1; tests=$2
src="$(cd "$(dirname "$0")/.." && pwd)"; dst=/tmp/tw-$name
mkdir -p "$dst"
rsync -a --delete --exclude target --exclude .git --exclude build/.deps.cp "$src/" "$dst/"
# Only the named test classes (and AppTestBase) are compiled, so others' unfinished tests don't get in the way.
keep=" AppTestBase $(echo "$tests" | tr ',' ' ' | sed 's/#[^ ]*//g') "
find "$dst/src/test/java" -name '*.java' | while read -r f; do
  case "$keep" in *" $(basename "$f" .java) "*) ;; *) rm -f "$f" ;; esac
done
rm -rf "$dst/target/test-classes/com/ralledor" "$dst/target/test-classes/app"
if [ ! -d "$dst/target/classes" ]; then flock /tmp/video-build.lock cp -r "$src/target" "$dst/target"; rm -rf "$dst/target/res/stamp"; fi
cd "$dst" && mvn -o -B test -Dtest="$tests" -Dbuild.excludes= -Dsurefire.failIfNoSpecifiedTests=false > /tmp/tw-$name.log 2>&1
rc=$?
grep -E "Tests run:|FAIL|ERROR\]|Exception|expected|at com\.ralledor|at app\.|at ui\.|e: file" /tmp/tw-$name.log | grep -v "^\[ERROR\] *$" | head -${LINES_OUT:-60}
exit $rc
