/*
 * Builds HTML strings for two web widgets by reading asset templates line by line and filling in
 * placeholder tokens, maps a market id plus an optional special value to a bet name, and reads the
 * theme's action bar height in pixels. Both HTML builders copy every template line, run a chain of
 * replace calls only on lines that contain one of their tracked tokens, and add a newline after
 * each line. They keep no state between calls. On an IOException they log it and return whatever
 * text was built before the failure. The market lookup is a pure function that uses neither
 * builder.
 */
package app.android.seven.bettingbase.utils

import android.content.Context
import android.util.TypedValue
import java.io.IOException
import timber.log.Timber

/**
 * A Kotlin object with no fields, so each result depends only on the arguments and on the assets,
 * theme and resources of the Context passed in.
 */
object SportGameHelper {

    /**
     * Returns the contents of the "lmt.html" asset with its tokens filled in. The match id goes
     * into <match_id>, the adjusted language into <lang> and "top" or "bottom" into
     * <tabs_position>. <company_br_id> is emptied, and "match.lmtPlus" becomes "match.lmtCompact"
     * when useCompactLayout is true.
     */
    fun getLMTHtmlData(ctx: Context, games: Games, matchID: Int, lang: String, useCompactLayout: Boolean = false, isSM: Boolean = false): String {
        // Any language code that begins with "sr", for example "sr" or "sr-Latn", is sent to the
        // template as "srl". Every other code passes through unchanged.
        var langCodeTemp = lang
        if(lang.startsWith("sr")) {langCodeTemp = "srl"}
        // When the full layout is kept, the later replace swaps "match.lmtPlus" for itself, which
        // changes nothing. Only the compact flag alters the widget name in the output.
        var loadLmt = "match.lmtPlus"
        if (useCompactLayout) { loadLmt = "match.lmtCompact" }
        val data = StringBuilder()
        // The try also covers the asset open, so a missing file ends up in the same catch. use
        // closes the reader when the loop ends or a read throws.
        try{ctx.assets.open("lmt.html").bufferedReader().use {
            while (true) {
                // readLine drops line terminators and returns null at end of stream. That ends the
                // loop, and it is why each branch appends "\n" again.
                val line = it.readLine() ?: break
                // Only lines containing at least one token go through the replace chain.
                // "match.lmtPlus" is on the list so the layout swap also reaches lines that have
                // none of the angle-bracket tokens. All other lines are copied as they are.
                if (line.contains("<match_id>") || line.contains("<lang>") || line.contains("<tabs_position>") || line.contains("<company_br_id>") || line.contains("match.lmtPlus")) {
                    // The match id and tab position are rebuilt for each matching line. They
                    // depend only on the arguments, so every matching line gets the same values.
                    var gameIdMatch = matchID.toString()
                    // With isSM set, the replacement text holds a line break followed by an
                    // activeTab entry. For matchID 42 the template text "<match_id>" becomes "42,"
                    // then a new line reading activeTab: "standings". One template line therefore
                    // turns into two output lines.
                    if(isSM) gameIdMatch = "${matchID},\nactiveTab: \"standings\""
                    var tabsPosition = "bottom"
                    // Only Games.PmSM puts the tabs at the top. Every other Games value leaves
                    // them at the bottom.
                    if(games == Games.PmSM) tabsPosition = "top"
                    // String.replace swaps every occurrence of each token, not just the first.
                    // <company_br_id> is replaced with nothing, so the placeholder is removed
                    // rather than filled. Values are inserted as plain text with no HTML or script
                    // escaping.
                    data.append(line.replace("<match_id>", gameIdMatch).replace("<lang>",langCodeTemp).replace("<company_br_id>","").replace("<tabs_position>", tabsPosition).replace("match.lmtPlus", loadLmt))
                    data.append("\n")
                } else {
                    data.append(line)
                    data.append("\n")
                }
            }
        }} catch (e: IOException) {
            Timber.e("Utils-getLMTData: Error reading file from assets!")
            e.printStackTrace()
        }
        // If the asset could not be opened at all, the builder is still empty at this point and an
        // empty string is returned.
        return data.toString()
    }

    /**
     * Returns the "betAssist.html" asset with its tokens filled in, using the same line-by-line
     * method as getLMTHtmlData. matchID arrives as a String and is inserted exactly as given.
     * betName fills <bet_name>. There is no tabs position, layout swap or isSM handling.
     */
    fun getBetAssistHtml(ctx: Context, matchID: String, betName: String, lang: String): String {
        var langCodeTemp = lang
        // Uses the same language rule as getLMTHtmlData: any code beginning with "sr" becomes
        // "srl".
        if(lang.startsWith("sr")) {langCodeTemp = "srl"}
        val data = StringBuilder()
        try{ctx.assets.open("betAssist.html").bufferedReader().use {
            while (true) {
                val line = it.readLine() ?: break
                // The tracked token set differs from getLMTHtmlData. <bet_name> is included, while
                // <tabs_position> and "match.lmtPlus" are not, so those are left untouched if they
                // appear in this template.
                if (line.contains("<match_id>") || line.contains("<lang>") || line.contains("<bet_name>") || line.contains("<company_br_id>")) {
                    // <company_br_id> is emptied here as well. The other three tokens are replaced
                    // with the argument text verbatim, without escaping.
                    data.append(line.replace("<match_id>", matchID).replace("<lang>",langCodeTemp).replace("<bet_name>",betName).replace("<company_br_id>",""))
                    data.append("\n")
                } else {
                    data.append(line)
                    data.append("\n")
                }
            }
        }} catch (e: IOException) {
            Timber.e("Utils-getBetAssistHtml: Error reading file from assets!")
            e.printStackTrace()
        }
        return data.toString()
    }

    /**
     * Looks up a bet name for a market id and returns null when the key is not in the table. The
     * key is marketId alone, or marketId followed by "--" and specialValue when specialValue
     * parses as an Int. For example, "6/1122/4" with "2" gives "6/1122/4--2", which resolves to
     * "spread2ndPeriod".
     */
    fun getBetNameByMarketId(marketId: String, specialValue: String?): String? {
        var temp = marketId
        // toIntOrNull does not trim or round. " 2" and "2.5" are both rejected, so the key stays
        // as the bare marketId. A bare "6/1122/4" has no entry and yields null.
        if (!specialValue.isNullOrBlank() && specialValue.toIntOrNull() != null) {
            // The special value is appended exactly as typed. "02" produces "--02" and "-1"
            // produces "---1", and neither matches the "--1" style entries. Any integer special
            // value also hides the bare-id entry. For example, "2/0/1" with "1" becomes
            // "2/0/1--1", which is not listed, so the result is null even though "2/0/1" maps to
            // "3Way".
            temp = "$temp--$specialValue"
        }
        // The when compares whole strings for exact equality, so the match is case- and
        // whitespace-sensitive. Many keys share the same bet name. Anything not listed falls
        // through to else and returns null, so callers must handle a missing name.
        return when (temp) {
            "2/0/1" -> "3Way"
            "2/0/2" -> "moneyLine"
            "2/0/3" -> "moneyLine"
            "2/0/4" -> "moneyLine3way"
            "2/0/6" -> "3Way"
            "2/0/16" -> "moneyLine"
            "2/0/29" -> "3Way"
            "2/0/137" -> "3Way"
            "2/0/195" -> "moneyLine3way"
            "4/0/1" -> "goalsDifference"
            "4/0/4" -> "spread"
            "4/0/6" -> "3WayHandicap"
            "4/0/29" -> "spread"
            "4/0/137" -> "goalsDifference"
            "4/0/195" -> "spread"
            "5/0/1" -> "totalOverUnder"
            "5/0/2" -> "totalPoints"
            "5/0/4" -> "total"
            "5/0/6" -> "total"
            "5/0/29" -> "total"
            "5/0/137" -> "totalOverUnder"
            "5/0/153" -> "totalPoints"
            "5/0/195" -> "total"
            "6/4/1" -> "3Way"
            "6/4/4" -> "moneyLine"
            "6/13/1" -> "totalOverUnder"
            "6/17/16" -> "winner1stQuarter"
            "6/17/17" -> "winner2ndQuarter"
            "6/17/18" -> "winner3rdQuarter"
            "6/17/19" -> "winner4thQuarter"
            "6/22/1" -> "1stHalfWin"
            "6/22/2" -> "1stHalfWin"
            "6/22/6" -> "3way1stHalf"
            "6/22/16" -> "1stHalfWin"
            "6/22/29" -> "3way1stHalf"
            "6/22/137" -> "1stHalfWin"
            "6/22/153" -> "1stHalfWin"
            "6/101/1" -> "goalsDifference"
            "6/101/6" -> "3WayHandicap1stHalf"
            "6/107/1" -> "halfTimeOverUnder"
            "6/120/1" -> "corners"
            "6/121/1" -> "corners"
            "6/285/1" -> "3Way"
            "6/291/1" -> "goalsDifference"
            "6/335/3" -> "toLeadAfter5Inning"
            "6/954/2" -> "winner1stQuarter"
            "6/954/153" -> "winner1stQuarter"
            "6/956/2" -> "winner2ndQuarter"
            "6/956/153" -> "winner2ndQuarter"
            "6/958/2" -> "winner3rdQuarter"
            "6/958/153" -> "winner3rdQuarter"
            "6/960/2" -> "winner4thQuarter"
            "6/960/153" -> "winner4thQuarter"
            "6/1092/4" -> "spread"
            "6/1122/4--1" -> "spread1stPeriod"
            "6/1122/4--2" -> "spread2ndPeriod"
            "6/1122/4--3" -> "spread3rdPeriod"
            "6/1252/3" -> "spread"
            "6/1256/3" -> "wonMoreInnings"
            "6/1580/6" -> "teamHighestScoringHalf"
            "6/1772/16" -> "2ndHalfWin"
            "7/10/5" -> "2Way"
            "7/11/5" -> "setBetting"
            "7/16/1" -> "3Way"
            "7/16/4" -> "moneyLine"
            "7/16/16" -> "moneyLine"
            "7/16/29" -> "2Way"
            "7/16/137" -> "3Way"
            "7/16/195" -> "moneyLine"
            "7/21/1" -> "halfTimeOverUnder"
            "7/21/2" -> "total1stHalf"
            "7/21/6" -> "total1stHalf"
            "7/21/16" -> "total1stHalf"
            "7/21/29" -> "total1stHalf"
            "7/21/137" -> "halfTimeOverUnder"
            "7/21/153" -> "total1stHalf"
            "7/34/1" -> "goalsDifference"
            "7/34/2" -> "spread"
            "7/34/4" -> "spread"
            "7/34/6" -> "2WayHandicap"
            "7/34/29" -> "spread"
            "7/34/137" -> "goalsDifference"
            "7/34/153" -> "spread"
            "7/34/195" -> "spread"
            "7/36/1" -> "goalsDifference"
            "7/36/2" -> "spread1stHalf"
            "7/36/6" -> "2WayHandicap1stHalf"
            "7/36/16" -> "spread1stHalf"
            "7/36/29" -> "spread1stHalf"
            "7/36/153" -> "spread1stHalf"
            "7/37/2" -> "moneyLine"
            "7/37/3" -> "moneyLine"
            "7/37/16" -> "moneyLine"
            "7/37/153" -> "moneyLine"
            "7/38/2" -> "spread"
            "7/38/3" -> "spread"
            "7/38/16" -> "spread"
            "7/38/153" -> "spread"
            "7/41/4" -> "moneyline1stPeriod"
            "7/41/195" -> "moneyline1stPeriod"
            "7/44/2" -> "spread1stQuarter"
            "7/44/4" -> "spread1stPeriod"
            "7/44/153" -> "spread1stQuarter"
            "7/44/195" -> "spread1stPeriod"
            "7/46/4" -> "moneyline2ndPeriod"
            "7/46/195" -> "moneyline2ndPeriod"
            "7/48/2" -> "spread2ndQuarter"
            "7/48/4" -> "spread2ndPeriod"
            "7/48/153" -> "spread2ndQuarter"
            "7/48/195" -> "spread2ndPeriod"
            "7/49/4" -> "moneyline3rdPeriod"
            "7/49/195" -> "moneyline3rdPeriod"
            "7/51/2" -> "spread3rdQuarter"
            "7/51/4" -> "spread3rdPeriod"
            "7/51/153" -> "spread3rdQuarter"
            "7/51/195" -> "spread3rdPeriod"
            "7/54/2" -> "spread4thQuarter"
            "7/54/153" -> "spread4thQuarter"
            "7/61/16" -> "1stHalfWin"
            "7/61/137" -> "1stHalfWin"
            "7/61/153" -> "1stHalfWin"
            "7/106/4" -> "moneyLine"
            "7/106/6" -> "2Way"
            "7/122/1" -> "corners"
            "7/123/1" -> "corners"
            "7/337/3" -> "totalRuns1st5Innings"
            "7/890/3" -> "spread"
            "7/892/3" -> "spread"
            "7/922/5" -> "2WayHandicap"
            "7/924/5--1" -> "totalGames1stSet"
            "7/924/5--2" -> "totalGames2ndSet"
            "7/976/153" -> "moneyLine"
            "7/1142/4" -> "spread"
            "7/1368/2" -> "spread2ndHalf"
            "7/1368/153" -> "spread2ndHalf"
            "7/1630/3" -> "spread"
            "7/1634/3" -> "spread"
            "7/1769/16" -> "2ndHalfWin"
            "7/1770/16" -> "spread2ndHalf"
            "7/1773/5" -> "2WayHandicap"
            "8/18/5" -> "numberOfSets"
            "8/19/5" -> "numberOfSets"
            "8/24/5" -> "numberOfSets"
            "8/25/5" -> "numberOfSets"
            "8/26/1" -> "correctScore"
            "8/27/1" -> "doubleChance"
            "8/27/4" -> "doubleChance"
            "8/27/6" -> "doubleChance"
            "8/27/16" -> "moneyLine"
            "8/27/29" -> "doubleChance"
            "8/27/137" -> "doubleChance"
            "8/27/195" -> "doubleChance"
            "8/28/1" -> "totalOverUnder"
            "8/28/4" -> "totalHome"
            "8/28/195" -> "totalHome"
            "8/30/1" -> "bothTeamsToScore"
            "8/30/29" -> "total"
            "8/31/1" -> "totalOverUnder"
            "8/31/4" -> "total"
            "8/31/6" -> "total"
            "8/31/29" -> "total"
            "8/31/137" -> "totalOverUnder"
            "8/32/1" -> "totalOverUnder"
            "8/32/4" -> "totalAway"
            "8/32/195" -> "totalAway"
            "8/33/4" -> "total"
            "8/33/29" -> "total"
            "8/33/137" -> "totalOverUnder"
            "8/33/195" -> "total"
            "8/35/29" -> "total1stHalf"
            "8/35/137" -> "halfTimeOverUnder"
            "8/39/2" -> "totalPoints"
            "8/39/3" -> "totalRuns"
            "8/39/16" -> "totalPoints"
            "8/39/153" -> "totalPoints"
            "8/40/2" -> "totalPoints"
            "8/40/16" -> "totalPoints"
            "8/40/153" -> "totalPoints"
            "8/43/2" -> "total1stQuarter"
            "8/43/3" -> "totalRuns1stInning"
            "8/43/4" -> "total1stPeriod"
            "8/43/16" -> "total1stQuarter"
            "8/43/153" -> "total1stQuarter"
            "8/43/195" -> "total2ndPeriod"
            "8/45/2" -> "total1stQuarter"
            "8/45/4" -> "total1stPeriod"
            "8/45/153" -> "total1stQuarter"
            "8/45/195" -> "total1stPeriod"
            "8/47/2" -> "total2ndQuarter"
            "8/47/3" -> "totalRuns2ndInning"
            "8/47/4" -> "total2ndPeriod"
            "8/47/16" -> "total2ndQuarter"
            "8/47/153" -> "total2ndQuarter"
            "8/47/195" -> "total3rdPeriod"
            "8/50/2" -> "total3rdQuarter"
            "8/50/3" -> "totalRuns3rdInning"
            "8/50/16" -> "total3rdQuarter"
            "8/50/153" -> "total3rdQuarter"
            "8/53/2" -> "total4thQuarter"
            "8/53/3" -> "totalRuns4thInning"
            "8/53/16" -> "total4thQuarter"
            "8/53/153" -> "total4thQuarter"
            "8/58/2" -> "total2ndQuarter"
            "8/58/4" -> "total2ndPeriod"
            "8/58/153" -> "total2ndQuarter"
            "8/58/195" -> "total2ndPeriod"
            "8/59/2" -> "total3rdQuarter"
            "8/59/4" -> "total3rdPeriod"
            "8/59/153" -> "total3rdQuarter"
            "8/59/195" -> "total3rdPeriod"
            "8/60/2" -> "total4thQuarter"
            "8/60/153" -> "total4thQuarter"
            "8/62/2" -> "total1stHalf"
            "8/62/6" -> "total1stHalf"
            "8/62/16" -> "total1stHalf"
            "8/62/153" -> "total1stHalf"
            "8/63/2" -> "overtimeChance"
            "8/63/3" -> "extraInnings"
            "8/63/16" -> "overtimeChance"
            "8/70/3" -> "totalRuns5thInning"
            "8/82/6" -> "winningMargin"
            "8/83/5" -> "totalGames"
            "8/94/5" -> "totalGames"
            "8/95/5" -> "totalGames"
            "8/96/5" -> "totalGames1stSet"
            "8/97/5" -> "totalGames2ndSet"
            "8/119/1" -> "halfTimeOverUnder"
            "8/119/6" -> "highestScoringHalf"
            "8/119/16" -> "highestScoringHalf"
            "8/126/1" -> "corners"
            "8/128/1" -> "corners"
            "8/130/1" -> "corners"
            "8/131/1" -> "corners"
            "8/132/1" -> "corners"
            "8/133/1" -> "corners"
            "8/134/1" -> "corners"
            "8/135/1" -> "corners"
            "8/136/1" -> "corners"
            "8/137/1" -> "corners"
            "8/138/1" -> "corners"
            "8/139/1" -> "corners"
            "8/140/1" -> "totalOverUnder"
            "8/141/1" -> "halfTimeOverUnder"
            "8/142/2" -> "totalHome"
            "8/142/4" -> "totalHome"
            "8/142/6" -> "totalHome"
            "8/142/16" -> "totalHome"
            "8/142/153" -> "totalHome"
            "8/142/195" -> "totalHome"
            "8/143/2" -> "totalAway"
            "8/143/4" -> "totalAway"
            "8/143/6" -> "totalAway"
            "8/143/16" -> "totalAway"
            "8/143/153" -> "totalAway"
            "8/143/195" -> "totalAway"
            "8/183/1" -> "totalOverUnder"
            "8/183/4" -> "total"
            "8/184/29" -> "totalHome"
            "8/186/29" -> "totalAway"
            "8/194/3" -> "winningMargin"
            "8/202/3" -> "totalRuns6thInning"
            "8/204/3" -> "totalRuns7thInning"
            "8/206/3" -> "totalRuns8thInning"
            "8/231/16" -> "winningMargin"
            "8/232/3" -> "totalRuns1st5InningsHome"
            "8/232/6" -> "homeTotal1stHalf"
            "8/232/16" -> "total1stHalf"
            "8/233/3" -> "totalRuns1st5InningsAway"
            "8/233/6" -> "awayTotal1stHalf"
            "8/233/16" -> "total1stHalf"
            "8/237/6" -> "doubleResult"
            "8/237/16" -> "doubleResult"
            "8/238/2" -> "highestScoringQuarter"
            "8/238/16" -> "highestScoringQuarter"
            "8/281/6" -> "teamHighestScoringHalf"
            "8/283/6" -> "teamHighestScoringHalf"
            "8/287/1" -> "3Way"
            "8/295/1" -> "halfTimeOverUnder"
            "8/325/1" -> "1stHalfWin"
            "8/325/6" -> "doubleChance1stHalf"
            "8/325/137" -> "1stHalfWin"
            "8/514/5" -> "goTheDistance"
            "8/520/5" -> "setBetting"
            "8/878/2" -> "totalHome"
            "8/878/3" -> "totalRunsHome"
            "8/878/153" -> "totalHome"
            "8/880/2" -> "totalAway"
            "8/880/3" -> "totalRunsAway"
            "8/880/153" -> "totalAway"
            "8/894/3" -> "totalRuns"
            "8/914/5" -> "winAtLeastOneSet"
            "8/916/5" -> "winAtLeastOneSet"
            "8/918/5" -> "doubleResult"
            "8/938/2" -> "total1stQuarter"
            "8/940/2" -> "total2ndQuarter"
            "8/942/2" -> "total3rdQuarter"
            "8/944/2" -> "total4thQuarter"
            "8/974/2" -> "totalPoints"
            "8/974/153" -> "totalPoints"
            "8/1030/4" -> "winningMargin"
            "8/1032/4" -> "total3way"
            "8/1034/4" -> "bothTeamsToScore"
            "8/1040/1" -> "bothTeamsToScore"
            "8/1040/4" -> "bothTeamsToScoreAtLeast2Goals"
            "8/1044/4" -> "moneyline3rdPeriod"
            "8/1046/4--1" -> "total1stPeriod"
            "8/1046/4--2" -> "total2ndPeriod"
            "8/1046/4--3" -> "total3rdPeriod"
            "8/1046/195" -> "total1stPeriod"
            "8/1048/4" -> "total3rdPeriod"
            "8/1050/4--1" -> "bothTeamsToScore1stPeriod"
            "8/1050/4--2" -> "bothTeamsToScore2ndPeriod"
            "8/1050/4--3" -> "bothTeamsToScore3rdPeriod"
            "8/1070/4" -> "teamToWinEveryPeriod"
            "8/1078/4" -> "teamToScoreInEveryPeriod"
            "8/1086/4" -> "highestScoringPeriod"
            "8/1094/4" -> "total"
            "8/1096/4" -> "total3way"
            "8/1104/4" -> "totalHome"
            "8/1106/4" -> "totalAway"
            "8/1110/4" -> "bothTeamsToScoreAtLeast2Goals"
            "8/1130/4" -> "totalHome"
            "8/1132/4" -> "totalAway"
            "8/1134/4" -> "total"
            "8/1136/4" -> "total"
            "8/1138/4" -> "winningMargin"
            "8/1140/4" -> "total"
            "8/1248/3" -> "totalRuns"
            "8/1250/3" -> "totalRuns"
            "8/1254/3" -> "teamHighestScoringInning"
            "8/1266/3" -> "totalRunsHome"
            "8/1268/3" -> "totalRuns"
            "8/1276/5" -> "totalPlayerGames"
            "8/1278/5" -> "totalPlayerGames"
            "8/1344/153" -> "total2ndHalf"
            "8/1370/2" -> "total2ndHalf"
            "8/1370/153" -> "total2ndHalf"
            "8/1519/1" -> "bothTeamsToScore"
            "8/1521/1" -> "halfTimeOverUnder"
            "8/1523/1" -> "totalOverUnder"
            "8/1527/1" -> "bothTeamsToScore"
            "8/1529/1" -> "halfTimeOverUnder"
            "8/1537/1" -> "halfTimeOverUnder"
            "8/1539/1" -> "bothTeamsToScore"
            "8/1566/6" -> "winningMargin1stHalf"
            "8/1568/6" -> "total"
            "8/1570/6" -> "total1stHalf"
            "8/1572/6" -> "totalHome"
            "8/1574/6" -> "totalAway"
            "8/1576/6" -> "homeTotal1stHalf"
            "8/1578/6" -> "awayTotal1stHalf"
            "8/1640/3--1" -> "scoredIn1stInningHome"
            "8/1640/3--2" -> "scoredIn2ndInningHome"
            "8/1640/3--3" -> "scoredIn3rdInningHome"
            "8/1640/3--4" -> "scoredIn4thtInningHome"
            "8/1640/3--5" -> "scoredIn15thInningHome"
            "8/1640/3--6" -> "scoredIn6thInningHome"
            "8/1640/3--7" -> "scoredIn7thInningHome"
            "8/1640/3--8" -> "scoredIn8thInningHome"
            "8/1642/3--1" -> "scoredIn1stInningAway"
            "8/1642/3--2" -> "scoredIn2ndInningAway"
            "8/1642/3--3" -> "scoredIn3rdInningAway"
            "8/1642/3--4" -> "scoredIn4thtInningAway"
            "8/1642/3--5" -> "scoredIn15thInningAway"
            "8/1642/3--6" -> "scoredIn6thInningAway"
            "8/1642/3--7" -> "scoredIn7thInningAway"
            "8/1642/3--8" -> "scoredIn8thInningAway"
            "8/1678/1" -> "correctScore"
            "8/1680/1" -> "3Way"
            "8/1682/1" -> "3Way"
            "8/1690/1" -> "correctScore"
            "8/1707/2" -> "1stHalfWin"
            "8/1712/5" -> "totalSets"
            "8/1728/1" -> "bothTeamsToScore"
            "8/1729/1" -> "bothTeamsToScore"
            "8/1730/1" -> "halfTimeOverUnder"
            "8/1731/1" -> "halfTimeOverUnder"
            "8/1771/16" -> "total2ndHalf"
            "8/1775/1" -> "totalOverUnder"
            "8/1776/1" -> "correctScore"
            "8/1781/5" -> "totalGames"
            "446/-1/4" -> "total3rdPeriod"
            "460/-1/4--1" -> "spread1stPeriod"
            "460/-1/4--2" -> "spread2ndPeriod"
            "460/-1/4--3" -> "spread3rdPeriod"
            "303/-1/2--1" -> "spread1stQuarter"
            "303/-1/2--2" -> "spread2ndQuarter"
            "303/-1/2--3" -> "spread3rdQuarter"
            "303/-1/2--4" -> "spread4thQuarter"
            "8/1787/2" -> "winningMargin"
            "8/1788/2" -> "totalPoints"
            "8/1790/1" -> "halfTimeOverUnder"
            "8/1791/1" -> "halfTimeOverUnder"
            "8/1800/3" -> "totalRunsHome"
            "8/1801/3" -> "totalRunsHome"
            "8/1802/3" -> "totalRunsAway"
            "204/-1/5" -> "totalGames"
            else -> null
        }
    }

    // Returns current ActionBarSize
    fun getActionBarSize(context: Context): Int {
        // Receives the resolved attribute from the theme. With resolveRefs set to true, references
        // are followed and resourceId names the dimension resource that finally supplies the
        // value.
        val tv = TypedValue()
        // Looks up the platform actionBarSize attribute in the current theme of the given context.
        // Different themes or contexts can therefore give different heights.
        context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)
        // getDimensionPixelSize converts the dimension to whole pixels for the device density. For
        // example, 56dp at a density of 3.0 gives 168. This needs actionBarSize to come from a
        // dimension resource: an inline theme value leaves resourceId at 0, and Resources then
        // throws NotFoundException.
        return context.resources.getDimensionPixelSize(tv.resourceId)
    }

}
