#!/usr/bin/env bash
# Called by Maven (generate-sources): lays out <out> as src/main/java less the first-commit files that
# don't compile yet. build-excludes.txt names them, one path a line relative to src/main/java (a folder
# name ending in / keeps out all under it); '#' starts a comment. Files are hard-linked, so this is quick.
# usage: sources.sh <project.basedir> <out>
set -euo pipefail
BASE=$1; OUT=$2; SRC=$BASE/src/main/java
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$SRC"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort > "$OUT.all"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$BASE/build-excludes.txt" | perl -ne '
  BEGIN { } chomp; push @p, $_; END { open A, "<", "'"$OUT.all"'"; while (<A>) { chomp; $f = $_; $skip = 0;
    for (@p) { if ((/\/$/ && index($f, $_) == 0) || $f eq $_) { $skip = 1; last } } print "$f\n" unless $skip } }' > "$OUT.kept"
perl -MFile::Path=make_path -MFile::Basename=dirname -MFile::Copy=copy -ne 'chomp; make_path("'"$OUT"'/" . dirname($_));
  link($_, "'"$OUT"'/$_") or copy($_, "'"$OUT"'/$_") or die "$_: $!"' "$OUT.kept"
echo "sources: $(wc -l < "$OUT.kept") of $(wc -l < "$OUT.all") files in the build"
