#!/bin/bash
# usage: sources.sh SRC EXCLUDED OUT: copies SRC to OUT, less the files that EXCLUDED lists (paths under SRC; '#' starts a comment).
set -euo pipefail
rm -rf "$3"; mkdir -p "$3"; cp -r "$1/." "$3/"
sed 's/#.*//' "$2" | while read -r f; do [ -z "$f" ] || rm -rf "$3/$f"; done
