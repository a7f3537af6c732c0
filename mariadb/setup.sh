#!/usr/bin/env bash
# Sets up MariaDB for the parts that talk to MySQL (run as root, with the server started):
#   apt-get install mariadb-server && service mariadb start && bash mariadb/setup.sh
set -euo pipefail
mariadb -u root < "$(dirname "$0")/setup.sql"
