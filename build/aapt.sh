#!/usr/bin/env bash
# Links all resources (app + every unpacked AAR) with Debian's aapt v1 into target/resources.ap_
# and writes the R classes of the library packages (not the app's: its R.java is source).
# Also unpacks target/aar/{main,test}-files/*.aar into target/aar/{main,test}/<name>/.
# usage: aapt.sh <basedir> <build-dir> <app-package>
set -euo pipefail
base=$1; out=$2; app_pkg=$3
aars=$out/aar/main
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
gen=$out/generated-sources/aapt-r
raw=$out/aapt-r-all
rm -rf "$gen" "$raw"; mkdir -p "$gen" "$raw"
command -v unzip >/dev/null || { echo "unzip not found: apt-get install unzip" >&2; exit 1; }
# one folder per AAR (res/ of different AARs must stay apart for aapt)
for kind in main test; do
  rm -rf "$out/aar/$kind"; mkdir -p "$out/aar/$kind"
  for f in "$out/aar/$kind-files"/*.aar; do
    [ -e "$f" ] || continue
    unzip -q -o "$f" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$out/aar/$kind/$(basename "$f" .aar)" 2>/dev/null || [ $? -eq 11 ]
  done
done
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install android-framework-res" >&2; exit 1; }

# aapt v1 knows no res/navigation/ folder: stage the app's res/ with each navigation graph moved to
# res/xml/navigation__<name>.xml and a values alias <item type="navigation" name="<name>">@xml/...</item>,
# so R.navigation.<name> (and @navigation/<name>) still exist, with an id public.xml can pin.
stage=$out/aapt-res
rm -rf "$stage"; cp -r "$base/src/main/res" "$stage"
mkdir -p "$stage/values"
if [ -d "$stage/navigation" ]; then
  mkdir -p "$stage/xml"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for f in "$stage"/navigation/*.xml; do
      n=$(basename "$f" .xml); mv "$f" "$stage/xml/navigation__$n.xml"
      echo "    <item type=\"navigation\" name=\"$n\">@xml/navigation__$n</item>"
    done; echo '</resources>'; } > "$stage/values/aapt_navigation_aliases.xml"
  rmdir "$stage/navigation"
fi
# the app's R.java is source and keeps its ids: pin each resource it names that the staged res/ holds
# (every id; values by name; files by name). attr is left out: aapt v1 forces attr to type 0x01.
perl -e '
  my ($r, $stage) = @ARGV; my (%vals, %files);
  for my $f (glob("$stage/values*/*.xml")) { open my $h, "<", $f or next; local $/; my $x = <$h>;
    while ($x =~ /<(string-array|string|color|dimen|style|array|item)\b([^>]*)\bname="([^"]+)"/g) {
      my ($tag, $attrs, $n) = ($1, $2, $3); my $t = $tag eq "item" ? ($attrs =~ /type="([^"]+)"/ ? $1 : "") : $tag;
      $t = "array" if $t eq "string-array"; (my $k = $n) =~ tr/./_/; $vals{"$t/$k"} = $n; } }
  for my $f (glob("$stage/*/*")) { next unless $f =~ m{/(\w+?)(?:-[^/]*)?/([^/.]+)\.[^/]+$}; $files{"$1/$2"} = $2; }
  open my $h, "<", $r or die; my $type; print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n";
  while (<$h>) { $type = $1 if /static final class (\w+)/;
    next unless /public static int (\w+) = (-?\d+);/; my ($n, $id) = ($1, $2); next if $type eq "attr";
    my $name = $type eq "id" ? $n : ($vals{"$type/$n"} // $files{"$type/$n"}); next unless defined $name;
    printf "    <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />\n", $type, $name, $id; }
  print "</resources>\n";' "$base/src/main/java/$(echo "$app_pkg" | tr . /)/R.java" "$stage" > "$stage/values/public.xml"
# aapt v1 checks public.xml before it collects @+id from XML files: declare every public id in values
if [ -f "$stage/values/public.xml" ]; then
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    sed -n 's/.*<public[[:space:]][[:space:]]*type="id"[[:space:]][[:space:]]*name="\([^"]*\)".*/    <item type="id" name="\1"\/>/p' "$stage/values/public.xml"
    echo '</resources>'; } > "$stage/values/aapt_public_ids.xml"
fi
res_args=(-S "$stage")          # first -S wins over the later (overlay) ones
pkgs=()
for d in $(find "$aars" -mindepth 1 -maxdepth 1 -type d | sort); do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$app_pkg" ] && pkgs+=("$p")
  fi
done
# aapt v1 syntax fixes for library values (aapt2-era AARs): <id name="x"/> -> <item type="id" name="x"/>;
# no format= on re-declared android: attrs inside declare-styleable (constraintlayout 2.1.x)
find "$aars" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
# aapt v1 resolves @id/x only if x is already defined: declare every id an AAR's R.txt lists
# (minus those its values already declare)
for d in "$aars"/*/; do
  if [ -s "$d/R.txt" ] && [ -d "$d/res" ]; then
    mkdir -p "$d/res/values"; ids_xml="$d/res/values/aapt_r_txt_ids.xml"; rm -f "$ids_xml"
    known=$( (cat "$d"/res/values*/*.xml 2>/dev/null || true) | { grep -oE '<item [^>]*type="id"[^>]*>' || true; } \
             | { grep -oE 'name="[^"]*"' || true; } | sed 's/name="//;s/"//' | tr '\n' ' ')
    { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
      awk -v known=" $known" '$1=="int" && $2=="id" && index(known, " " $3 " ")==0 {print "    <item type=\"id\" name=\"" $3 "\"/>"}' "$d/R.txt"
      echo '</resources>'; } > "$ids_xml.tmp"
    mv "$ids_xml.tmp" "$ids_xml"
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${res_args[@]}" "${assets[@]}" \
  -J "$raw" --extra-packages "$extra" \
  -F "$out/resources.ap_"

# keep every generated R except the app's own (src/main/java holds it, with pinned ids)
app_dir=$(echo "$app_pkg" | tr . /)
( cd "$raw" && find . -name R.java ! -path "./$app_dir/R.java" -exec cp --parents {} "$gen" \; )
# drop aapt's javadoc (85 MB -> 14 MB for ~40 packages)
find "$gen" -name R.java -print0 | xargs -0 perl -0pi -e 's{/\*.*?\*/}{}gs; s/\n\s*\n/\n/g' 
echo "aapt: $(($(echo "$extra" | tr -cd : | wc -c)+1)) library R packages, $((${#res_args[@]}/2)) res dirs -> $out/resources.ap_"
