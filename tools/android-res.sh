#!/usr/bin/env bash
# Android glue for the Maven build, run by exec-maven-plugin in generate-sources.
#  1. Unzips each AAR that maven-dependency-plugin copied to target/aar-files/{main,test} into
#     target/aar[-test]/<name>/; its classes.jar and libs/*.jar go into target/classes (test-only
#     AARs: target/test-classes), where kotlinc, javac and surefire see them.
#  2. Rewrites the aapt2-only syntax of each AAR's res/ so that aapt v1 (Debian) accepts it.
#  3. Runs aapt over src/main/res + every AAR's res/ against the API 29 framework-res.apk:
#     target/resources.ap_ (binary manifest + resources.arsc, for Robolectric),
#     target/generated-sources/r (R.java of the app package and APP_EXTRA_PACKAGES),
#     target/generated-sources/r-libs (one R.java per library, from its R.txt, with final ids).
#  0. Copies src/main/java into target/src-main, less the paths named in the leave-out list
#     (files that don't compile yet; README says which and why).
# Usage: android-res.sh <project basedir> <project build dir> [leave-out list]
# Needs: aapt, android-framework-res (apt), unzip (or the JDK's jar), perl.
set -euo pipefail
BASE="$1"; OUT="$2"; LEAVE_OUT="${3:-$BASE/tools/leave-out.txt}"

SRC="$OUT/src-main"
rm -rf "$SRC"; mkdir -p "$SRC"; cp -a "$BASE/src/main/java/." "$SRC/"
if [ -f "$LEAVE_OUT" ]; then
  n=0
  while IFS= read -r line; do
    line="${line%%#*}"; line="${line%"${line##*[![:space:]]}"}"
    [ -z "$line" ] && continue
    rm -rf "$SRC/$line"; n=$((n+1))
  done < "$LEAVE_OUT"
  echo "sources: $n paths left out ($LEAVE_OUT)"
fi
FRAMEWORK="${AAPT_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}"
APP_EXTRA_PACKAGES="com.solrolix.myhelper"   # more packages whose R = the app's R (colon-separated)
for t in aapt perl; do command -v $t >/dev/null || { echo "$t not found (apt-get install -y aapt android-framework-res perl)" >&2; exit 1; }; done
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing (apt-get install -y android-framework-res)" >&2; exit 1; }

unzip_to() { # <zip> <dir>
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

# aapt2-only syntax in library resources, rewritten for aapt v1:
#  <id name="x"/>                        -> <item type="id" name="x"/>
#  <attr format=".." name="android:x"/>  -> format dropped (v1: "already defined")
#  <dimen name="x">30%</dimen>           -> <item type="dimen" format="fraction">
#  "@id/x" before its "@+id/x" (layouts) -> "@+id/x"
#  <macro name="m">v</macro> (material >= 1.7) inlined at each @macro/m, then removed
#  res/*-v30.. folders dropped: they use android: resources of API 31+ that v1's framework lacks
fix_res() {
  find "$1" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  find "$1" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
    s{<dimen\s+name="([^"]+)">\s*([-0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;'
  find "$1" -name '*.xml' -not -path "$1/values*" -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
  local macros
  macros=$(grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$1" || true)
  if [ -n "$macros" ]; then
    printf '%s\n' "$macros" > "$1/../macros.txt"
    find "$1" -name '*.xml' -print0 | MACROS="$1/../macros.txt" xargs -0 -r perl -0pi -e '
      BEGIN { our %m; local $/ = "\n"; open(my $f, "<", $ENV{MACROS}) or die;
              while (<$f>) { $m{$1} = $2 if /<macro name="([^"]+)">([^<]*)<\/macro>/ } }
      s{\s*<macro name="[^"]+">[^<]*</macro>}{}g;
      for my $i (1..5) { s{\@macro/(\w+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge; }'
  fi
}

# <aar-files dir> <aar dir> <classes dir>: a changed set of AARs starts both dirs afresh
# (kotlinc/javac then rebuild the project's own classes in this same build).
explode() {
  local src="$1" dst="$2" classes="$3" f d j list
  list=$(cd "$src" 2>/dev/null && ls -l *.aar 2>/dev/null | awk '{print $5, $NF}' || true)
  [ "$list" = "$(cat "$dst/.list" 2>/dev/null || true)" ] && return 0
  rm -rf "$dst" "$classes"; mkdir -p "$dst" "$classes"
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    d="$dst/$(basename "$f" .aar)"
    unzip_to "$f" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -e "$j" ] && unzip_to "$j" "$classes"; done
    rm -f "$classes/META-INF/MANIFEST.MF"
    [ -d "$d/res" ] && fix_res "$d/res"
  done
  printf '%s' "$list" > "$dst/.list"
  rm -f "$OUT/android-res.stamp"
}
explode "$OUT/aar-files/main" "$OUT/aar" "$OUT/classes"
explode "$OUT/aar-files/test" "$OUT/aar-test" "$OUT/test-classes"

GEN="$OUT/generated-sources/r"          # compiled by kotlinc + javac
GENLIB="$OUT/generated-sources/r-libs"  # compiled by javac only (own execution)
STAMP="$OUT/android-res.stamp"
if [ -f "$STAMP" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$0" \
      -newer "$STAMP" -print -quit 2>/dev/null)" ]; then
  echo "android resources up to date"; exit 0
fi
rm -rf "$GEN" "$GENLIB" "$OUT/r-txt" "$STAMP"; mkdir -p "$GEN" "$GENLIB" "$OUT/r-txt"

S_ARGS=(-S "$BASE/src/main/res")   # first -S wins over the library overlays
LIBS=()                            # <package>:<R.txt> of each library with resources
for d in "$OUT"/aar/*/; do
  d="${d%/}"
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && S_ARGS+=(-S "$d/res")
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # androidx.recyclerview.R is committed (src/main/java) and is the one copy built
  [ -n "$pkg" ] && [ "$pkg" != androidx.recyclerview ] && LIBS+=("$pkg:$d/R.txt")
done

# android: attrs newer than API 29 that libraries reference (core >= 1.7: lStar). aapt v1 takes a
# second -I package with id 0x01, so they are declared there with their real API 35 ids
# (from android-all's android.R$attr). Add a line per attr if aapt reports another one missing.
FWX="$OUT/framework-extra"
mkdir -p "$FWX/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$FWX/AndroidManifest.xml"
cat > "$FWX/res/values/attrs.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M "$FWX/AndroidManifest.xml" -S "$FWX/res" -I "$FRAMEWORK" -F "$FWX/framework-extra.apk" \
  2> >(grep -v '^ResourceType W' >&2)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" -I "$FWX/framework-extra.apk" \
  "${S_ARGS[@]}" --extra-packages "$APP_EXTRA_PACKAGES" \
  -J "$GEN" --output-text-symbols "$OUT/r-txt" -F "$OUT/resources.ap_" \
  2> >(grep -v -e '^ResourceType W' -e 'Package not found for resource #01010647' >&2)

# One small R class per library package: the symbols of its R.txt with the final ids of the
# app's table (as AGP does). Symbols the table lacks (e.g. from dropped -v31 folders) get 0.
perl -e '
  my ($out, $app, @libs) = @ARGV; my %v;
  open(my $a, "<", $app) or die "$app: $!";
  while (<$a>) { chomp; $v{"$2 $3"} = $4 if /^(int(?:\[\])?) (\w+) (\w+) (.*)$/; }
  for my $l (@libs) {
    my ($pkg, $txt) = split /:/, $l, 2; my (%by, $miss);
    open(my $f, "<", $txt) or die "$txt: $!";
    while (<$f>) {
      next unless /^(int(?:\[\])?) (\w+) (\w+) /; my ($t, $type, $name) = ($1, $2, $3);
      my $val = $v{"$type $name"};
      unless (defined $val) { $miss++; $val = $t eq "int" ? "0" : "{ }"; }
      push @{$by{$type}}, "    public static final $t $name = $val;\n";
    }
    (my $dir = "$out/$pkg") =~ s{\.}{/}g; system("mkdir", "-p", $dir) == 0 or die;
    open(my $o, ">", "$dir/R.java") or die; print $o "package $pkg;\n\npublic final class R {\n";
    for my $type (sort keys %by) { print $o "  public static final class $type {\n", @{$by{$type}}, "  }\n"; }
    print $o "}\n"; close $o;
    print STDERR "note: R of $pkg: $miss symbols not in the table (0)\n" if $miss;
  }' "$GENLIB" "$OUT/r-txt/R.txt" "${LIBS[@]}"
touch "$STAMP"
