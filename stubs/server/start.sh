#!/bin/bash
# Starts the log server's stand-in on this machine: a private PostgreSQL cluster on 127.0.0.1:5433
# and parse-server (index.js) on 127.0.0.1:1337.
set -e
cd "$(dirname "$0")"
data=/tmp/tvplayer-pg
bin=$(ls -d /usr/lib/postgresql/*/bin | tail -1)
if [ ! -d $data ]; then
  mkdir -p $data && chown postgres $data
  su postgres -c "$bin/initdb -D $data -A trust" > /dev/null
fi
su postgres -c "$bin/pg_ctl status -D $data" > /dev/null ||
  su postgres -c "$bin/pg_ctl start -w -D $data -l $data/log -o '-p 5433 -k /tmp -c listen_addresses=127.0.0.1'"
[ -d node_modules ] || npm ci --no-audit --no-fund
curl -sf http://127.0.0.1:1337/parse/health > /dev/null || (nohup node index.js > /tmp/log-server.log 2>&1 &)
for i in $(seq 60); do curl -sf http://127.0.0.1:1337/parse/health && exit 0; sleep 1; done
cat /tmp/log-server.log
exit 1
