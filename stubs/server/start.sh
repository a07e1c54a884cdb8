#!/usr/bin/env bash
# Starts the app's Parse backend on this machine: PostgreSQL from Debian and parse-server from
# npm (config.json, cloud code in cloud/), then seeds the server's reference data (seed.sql).
# Installs what is missing; safe to run twice. Usage: bash stubs/server/start.sh
set -euo pipefail
D=$(cd "$(dirname "$0")" && pwd)
URL=http://127.0.0.1:1337/parse
APP_ID=$(node -p "require('$D/config.json').appId")
MASTER=$(node -p "require('$D/config.json').masterKey")

as_postgres() { su postgres -s /bin/sh -c "$1"; }

if ! command -v pg_ctlcluster >/dev/null; then
  apt-get update -qq && apt-get install -y -qq postgresql >/dev/null
fi
if [ -z "$(pg_lsclusters -h)" ]; then
  pg_createcluster 15 main >/dev/null
fi
read -r PG_VERSION PG_CLUSTER PG_PORT PG_STATUS _ < <(pg_lsclusters -h | head -1)
[ "$PG_STATUS" = online ] || pg_ctlcluster "$PG_VERSION" "$PG_CLUSTER" start
for _ in $(seq 30); do pg_isready -q -h 127.0.0.1 -p "$PG_PORT" && break; sleep 1; done
as_postgres "psql -p $PG_PORT -tAc \"SELECT 1 FROM pg_roles WHERE rolname='galnodor'\"" | grep -q 1 ||
  as_postgres "psql -p $PG_PORT -c \"CREATE ROLE galnodor LOGIN PASSWORD 'galnodor'\""
as_postgres "psql -p $PG_PORT -tAc \"SELECT 1 FROM pg_database WHERE datname='galnodor'\"" | grep -q 1 ||
  as_postgres "createdb -p $PG_PORT -O galnodor galnodor"

[ -x "$D/node_modules/.bin/parse-server" ] || (cd "$D" && npm ci --no-audit --no-fund --loglevel=error)

health() { curl -sf "$URL/health" >/dev/null 2>&1; }
if ! health; then
  mkdir -p "$D/.data"
  (cd "$D" && nohup node_modules/.bin/parse-server config.json &) >"$D/.data/server.log" 2>&1
  for _ in $(seq 60); do health && break; sleep 1; done
  health || { cat "$D/.data/server.log" >&2; echo "parse-server did not start" >&2; exit 1; }
fi

# Reference data (seed.sql) in classes made here first through the schema API
schema() {
  curl -s -o /dev/null -X POST "$URL/schemas/$1" -H "X-Parse-Application-Id: $APP_ID" \
    -H "X-Parse-Master-Key: $MASTER" -H 'Content-Type: application/json' -d "{\"className\":\"$1\",\"fields\":$2}"
}
schema FormaPagamento '{"nome":{"type":"String"}}'
schema Elogio '{"chave":{"type":"String"},"alvo":{"type":"String"},"notaMinima":{"type":"Number"},"notaMaxima":{"type":"Number"}}'
as_postgres "psql -q -p $PG_PORT -d galnodor -v ON_ERROR_STOP=1" < "$D/seed.sql"
echo "parse-server: $URL"
