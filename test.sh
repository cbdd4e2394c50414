#!/bin/sh
# Plays the start (symbols JQKAZ?$) and checks its lines, one check a job.
pass=0 fail=0
run() { java -cp target/classes com.h5g.math.games.divineluck.DivineLuckExample "$@"; }
check() { if [ $? = 0 ]; then pass=$((pass + 1)); else fail=$((fail + 1)); echo "FAIL: $1"; fi; }
# bonus REELS COIN SPINS: SPINS bonus spins on REELS reels, each $ paying COIN
bonus() { awk -v r=$1 -v v=$2 -v n=$3 '/^base/ {ok = $NF == n} /^bonus/ {k++; c = gsub(/\$/, "&")
  ok = ok && NF == r + 3 && $NF == c * v} END {exit !(ok && k == n)}'; }
run 1 | grep -Eq '^base [^?]{11} pay'; check "random spin"
run 2 3 3 3 | grep -Eq '^base .Q. .Q. .Q. pay 10 |^base .K. .K. .J. pay 6 '; check "mystery pays"
run 2 5 5 5 | grep -q '^base QKJ KJQ JQK pay 0 '; check "no win"
run 2 0 0 5 | bonus 2 2 3; check "minimum box"
run 2 0 0 0 | bonus 3 10 5; check "wider box"
run 2 0 5 0 | bonus 3 10 0; check "no box"
echo "$pass passed, $fail failed"
[ $fail = 0 ]
