#!/usr/bin/env bash
# Links the app's resources with the libraries' (aapt v1, Debian) into target/resources.ap_ and writes
# R.java for the app's packages and every library package into target/generated-sources/r.
# Robolectric reads the result through src/test/resources/com/android/tools/test_config.properties.
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
target=target
gen=$target/generated-sources/r
rm -rf "$gen" "$target/aar-res" "$target/merged-assets"
mkdir -p "$gen" "$target/aar-res" "$target/merged-assets" "$target/classes"

# Each AAR under target/aar/<name>; its classes (classes.jar, libs/*.jar) go to target/classes, where
# javac, kotlinc and the tests find them (Maven puts no AAR on a class path); kotlinc needs the
# .kotlin_module files of META-INF to see a library's top-level functions.
python3 - "$target" <<'PY'
import glob, io, os, sys, zipfile
target = sys.argv[1]
for aar in sorted(glob.glob(f"{target}/aar-files/*.aar")):
    out = f"{target}/aar/" + os.path.basename(aar)[:-4]
    stamp = out + "/.unpacked"
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
        continue
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    for member in jar.namelist():
                        if (not member.startswith("META-INF/") or member.endswith(".kotlin_module")) and not member.endswith("/"):
                            jar.extract(member, f"{target}/classes")
    open(stamp, "w").close()
PY

# The R packages that the code imports (one resource table; the same R in each).
app_packages=(
  com.lorsatix com.lorsatix.casa_manageaccount com.lorsatix.casa_manageaccount_extn
  com.lorsatix.casa_transactiondetail com.lorsatix.casa_transactiondetail_extn
  com.lorsatix.casa_transactionhistory com.lorsatix.casa_transactionhistory_extn
  com.lorsatix.cc_loc com.lorsatix.cc_loc_extn com.lorsatix.cc_sbi com.lorsatix.cc_sbi_extn
  com.lorsatix.changepin com.lorsatix.dbsa com.lorsatix.digiRM com.lorsatix.digiprime
  com.lorsatix.digiprime_extn com.lorsatix.fd_create com.lorsatix.fd_create_extn com.lorsatix.fd_manage
  com.lorsatix.maxilien com.lorsatix.maxilien_extn com.lorsatix.qris com.lorsatix.qris_extn
  com.lorsatix.ut_landing_extn com.lorsatix.utmf.purchase com.oblalio.dbsunittrustlanding
  concrete.dbs.id.dbsdigibank dbs.android.ut_purchase_extn
)

# The libraries' resources, with the two mends that aapt v1 needs:
# constraintlayout redeclares formats of android: attributes, and material's layouts use @id/ names
# that no values file declares.
res_args=(-S src/main/res)
packages=("${app_packages[@]}")
for aar in "$target"/aar/*/; do
  name=$(basename "$aar")
  if [ -f "$aar/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
  [ -d "$aar/res" ] || continue
  [ -n "$(ls -A "$aar/res")" ] || continue
  cp -r "$aar/res" "$target/aar-res/$name"
  res_args+=(-S "$target/aar-res/$name")
  if [ -d "$aar/assets" ]; then cp -r "$aar/assets/." "$target/merged-assets/"; fi
done
if [ -d src/main/assets ]; then cp -r src/main/assets/. "$target/merged-assets/"; fi
python3 scripts/mend-library-res.py "$target/aar-res"
if [ -d "$target/aar-res/zz-ids" ]; then res_args+=(-S "$target/aar-res/zz-ids"); fi

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'com.lorsatix.id.dbsdigibank' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -A "$target/merged-assets" \
  -I "$framework" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
cp src/main/AndroidManifest.xml "$target/AndroidManifest.xml"

# ButterKnife's R2: the same ids as R, under the name R2, in each package whose R2 the code imports.
for pkg in $(grep -rhoE '^import [a-zA-Z0-9_.]+\.R2;' src/main/java | sed 's/^import \(.*\)\.R2;/\1/' | sort -u); do
  dir="$gen/${pkg//.//}"
  [ -f "$dir/R.java" ] && sed 's/\bpublic final class R\b/public final class R2/' "$dir/R.java" > "$dir/R2.java"
done
