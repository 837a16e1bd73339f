#!/usr/bin/env bash
# Makes what the stand-in servers (stubs/server) and a JVM that calls them need, into <outdir>:
# standin-keystore.p12 (a self-signed key pair for the app's host names, password changeit) and
# standin-truststore.p12 (its certificate, same password; standin.pem: the same as PEM, for curl
# --cacert), each only if absent, and hosts (the jdk.net.hosts.file that points those names at
# <address>, default 127.0.0.1). keytool only.
set -euo pipefail
out=${1:?usage: stand-in-tls.sh <outdir> [address]}; address=${2:-127.0.0.1}
mkdir -p "$out"
names=(identity.example mobileservices.example ltlportal.example traxservices.example)
ks=$out/standin-keystore.p12; ts=$out/standin-truststore.p12
if [ ! -f "$ks" ]; then
  san=$(printf 'dns:%s,' "${names[@]}"); san=${san%,}
  keytool -genkeypair -keystore "$ks" -storetype PKCS12 -storepass changeit -keypass changeit \
    -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=identity.example, O=Stand-ins" \
    -ext "san=$san" -noprompt
fi
if [ ! -f "$ts" ]; then
  keytool -exportcert -keystore "$ks" -storepass changeit -alias standin -rfc -file "$out/standin.pem"
  keytool -importcert -keystore "$ts" -storetype PKCS12 -storepass changeit -alias standin \
    -file "$out/standin.pem" -noprompt
fi
# the file replaces DNS, so localhost stays in it; the lookup is case-sensitive: OkHttp asks in lower
# case, a java.net.URL as BaseUrls spells it
printf "$address %s\\n" localhost "${names[@]}" MobileServices.example > "$out/hosts"
