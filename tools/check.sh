#!/bin/bash
# usage: tools/check.sh NAME [FILE...]: compiles the app in /tmp/build-NAME with app/excluded.txt, less the given
# files (paths under src/main/java) brought in for this check only; prints the errors as PATH:LINE:COL message.
set -uo pipefail
cd "$(dirname "$0")/.."; n=$1; shift; d=/tmp/build-$n; mkdir -p "$d"
cp app/excluded.txt "$d.excluded"
for f in "$@"; do awk -v f="$f" '{p=$0; sub(/[ \t]*#.*/, "", p)} p != f' "$d.excluded" > "$d.tmp"; mv "$d.tmp" "$d.excluded"; done
rm -rf "$d/classes" "$d/test-classes"  # stale classes of renamed files would stay on the class path
MAVEN_OPTS="${MAVEN_OPTS:--Xmx3g}" mvn -B -o compile -pl app -Dbuild.dir="$d" -Dexclusions="$d.excluded" > "$d.log" 2>&1; rc=$?
grep -E '^\[ERROR\] (file://)?/' "$d.log" | sed -E "s#^\[ERROR\] (file://)?$d/src/##; s#^\[ERROR\] (file://)?/work/main/##; s#:\[([0-9]+),([0-9]+)\]#:\1:\2#" | sort -u
[ $rc -eq 0 ] && echo "BUILD OK" || { grep -q 'ERROR\] .*\(file://\)\?/' "$d.log" || tail -30 "$d.log"; echo "BUILD FAILED (log: $d.log)"; }
