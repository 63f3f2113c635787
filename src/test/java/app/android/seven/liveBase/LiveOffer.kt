package app.android.seven.liveBase

/** A live offer as the distribution server's "state" message carries it: one soccer match with its 1X2 bet. */
const val LIVE_STATE = """{"betsCacheKey":"k-1","betGroupsCacheKey":"g-1","useCachedBets":false,"useCachedBetGroups":false,
  "sports":[{"idSport":1,"sportActive":1,"sportName":"Soccer","sportPosition":1,"sportShortName":"SOC","sportType":"regular"}],
  "categories":[{"idCategory":2,"categoryActive":1,"categoryIsoName":"NL","categoryName":"Netherlands","categoryPosition":1,"categoryShortName":"NL"}],
  "tournaments":[{"idTournament":3,"tournamentActive":1,"tournamentName":"Eredivisie","tournamentPosition":1,"tournamentPrefix":"","categoryIsoName":"NL"}],
  "bets":[{"idBet":"b-1","betActive":1,"betName":"Final result","betShortName":"1X2","betPosition":1,"betType":"regular","idSport":"1","outcomeCount":3,
    "betOutcomes":[{"idBetOutcome":"o-1","betOutcomeActive":true,"betOutcomeName":"Home","betOutcomePosition":1,"betOutcomeShortName":"1"},
                   {"idBetOutcome":"o-2","betOutcomeActive":true,"betOutcomeName":"Draw","betOutcomePosition":2,"betOutcomeShortName":"X"},
                   {"idBetOutcome":"o-3","betOutcomeActive":true,"betOutcomeName":"Away","betOutcomePosition":3,"betOutcomeShortName":"2"}]}],
  "betGroups":[],
  "matches":[{"idMatch":9,"idSport":1,"idCategory":2,"idTournament":3,"matchDateTime":0,"idTeam1":"t-1","idTeam2":"t-2",
    "team1Name":"Ajax","team1ShortName":"Ajax","team2Name":"PSV","team2ShortName":"PSV","tournamentPrefix":"",
    "currentStatus":{"idMatch":9,"score":"1:0"},"active":true,"matchActive":true,"bettingStatus":true,"activeBets":1,
    "hasScout":false,"hasStream":false,"isFavorite":false,
    "matchBets":[{"idBet":"b-1","idMb":"mb-1","mbActive":true,"mbChanged":false,"mbPosition":1,"mbSpecialValue":"*","mostBalanced":true,
      "mbOutcomes":[{"idBo":"o-1","idMbo":"mbo-1","mboActive":true,"mboOddValue":1.8,"mboPosition":1,"mboType":"1","spanSize":1},
                    {"idBo":"o-2","idMbo":"mbo-2","mboActive":true,"mboOddValue":3.4,"mboPosition":2,"mboType":"X","spanSize":1},
                    {"idBo":"o-3","idMbo":"mbo-3","mboActive":true,"mboOddValue":4.5,"mboPosition":3,"mboType":"2","spanSize":1}]}]}]}"""
