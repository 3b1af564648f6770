#!/bin/bash
# Compiles the main code, one build at a time (a lock serialises builds that share target/).
# Usage: build/check.sh [path relative to src/main/java or stubs/ ...]
#   The paths named are compiled even though pom.xml's exclude list still holds them. Other files that fail to
#   compile (work in progress elsewhere) are left out for this check and listed, so that the errors shown are
#   those of the files named (and of whatever they need).
cd "$(dirname "$0")/.."
named=" $* "; skip=""
for round in 1 2 3 4 5; do
  out=$(flock /tmp/video-build.lock mvn -o -B -q compile -Dbuild.includes="$*" -Dbuild.skip="$skip" 2>&1); rc=$?
  [ $rc -eq 0 ] && break
  bad=$(echo "$out" | grep -oE 'target/sources/main/[^:[:space:]]+\.(kt|java)' | sed 's|target/sources/main/||' | sort -u)
  more=""
  for f in $bad; do case "$named" in *" $f "*) ;; *) more="$more $f" ;; esac; done
  [ -z "$more" ] && break
  skip="$skip$more"
done
echo "$out" | grep -vE '^\[WARNING\]|^WARNING: [^r]|^\[0m' | head -${CHECK_LINES:-150}
if [ -n "$skip" ]; then echo "(left out for this check, failing elsewhere:$skip)"; fi
if [ $rc -eq 0 ]; then echo "BUILD OK"; else echo "BUILD FAILED"; fi
exit $rc
