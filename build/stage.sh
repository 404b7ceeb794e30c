#!/usr/bin/env bash
# The staged build: copies src/main/java into <build dir>/staged-java, less the files that
# build/excluded.txt names (one path a line, relative to src/main/java; # starts a comment).
set -euo pipefail
BASE=$1; T=$2; OUT=$T/staged-java
rm -rf "$OUT"; mkdir -p "$T"; cp -r "$BASE/src/main/java" "$OUT"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASE/build/excluded.txt" | { grep -v '^$' || true; } | while IFS= read -r f; do
  rm -f "$OUT/$f"
done
