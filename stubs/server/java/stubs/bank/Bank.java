/*
 * The bank behind the stand-in server (BankServer): users, sessions, SMS codes, accounts and
 * balances, exchange at the rate table, transfers, withdrawals, RMB settlement, scheduled
 * payments, payees, messages and files, all in memory. Each method answers one request type of
 * AppServicePortal with the fields the app's screens read; a refusal carries the error code the
 * screens test for.
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Bank {
    static final String EXPIRED = "20020", NO_USER = "20011", BAD_PASSWORD = "20012", BAD_CODE = "20002",
            EXISTS = "20013", MISMATCH = "20014", BAD_PAY_PASSWORD = "20030", NO_PAY_PASSWORD = "20031",
            LOCKED = "20015", NO_FUNDS = "20040", NOT_FOUND = "20050", BAD_STATE = "20051", NOT_ALLOWED = "20052",
            ID_SERVICE = "20060", UNKNOWN = "99998";

    static class Refused extends RuntimeException {
        final String code;

        Refused(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class User {
        String userId, clientId, regionCode, mobile, password, payPassword, userType, email = "";
        int realNameStatus, kycStatus, kycStep = 2, activate;
        int clientStatus; // 0 in good standing; 1 blocked by IPU, 2 blocked by the bank's system
        boolean emailAuth;
        String mailCode, gallazaToken;
        final JsonObject person = new JsonObject();
        final JsonObject questionnaire = new JsonObject();
        final List<JsonObject> payees = new ArrayList<>(), sePayees = new ArrayList<>(), recents = new ArrayList<>(),
                messages = new ArrayList<>(), schedules = new ArrayList<>(), friends = new ArrayList<>(),
                operators = new ArrayList<>(); // the company's online banking users: role 0 reviews, role 1 enters
    }

    static class Account {
        User owner;
        String iban, ccy, accType, alias, status = "";
        BigDecimal balance, deposit; // deposit: the opening deposit
        long created;
    }

    static class Session {
        User user;
        JsonObject op; // the online banking user, for an ebank session
        long expires;
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>(); // phone|smstype -> {code, expiry, verified}
    private final Map<String, Object> stepOne = new HashMap<>(); // phone|smstype -> who gave the right password
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, JsonObject> trades = new LinkedHashMap<>();
    private final Map<String, Object[]> files = new HashMap<>(); // fileId -> {name, bytes, owner}
    private final Path data = Paths.get(System.getProperty("bank.data", "stubs/server/data"));
    private final JsonObject enums, countries, rates, appVersion, notices, search;
    private final long tokenMillis = Long.getLong("bank.tokenMinutes", 30) * 60_000L;
    private final BigDecimal openingBalance = new BigDecimal(System.getProperty("bank.openingBalance", "1000.00"));
    private final IdentityClient identity = new IdentityClient();
    String baseUrl = "";
    private int serial = 1;

    Bank() {
        enums = load("kyc-enums.json");
        countries = load("countries.json");
        rates = load("rates.json");
        appVersion = load("app-version.json");
        notices = load("notices.json");
        search = load("search.json");
    }

    private JsonObject load(String name) {
        byte[] bytes = dataFile(name);
        if (bytes == null) throw new IllegalStateException("Bank data file missing: " + data.resolve(name).toAbsolutePath());
        return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A file of the data folder (else of the classpath's stubs/bank/data), or null. */
    private byte[] dataFile(String name) {
        Path path = data.resolve(name);
        try (InputStream in = Files.isRegularFile(path) ? Files.newInputStream(path) : Bank.class.getResourceAsStream("/stubs/bank/data/" + name)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A package of the app for its update (the version answer's url), from the data folder's download/; null if none. */
    byte[] download(String name) {
        return name.matches("[A-Za-z0-9_-][A-Za-z0-9._-]*") ? dataFile("download/" + name) : null;
    }

    synchronized JsonObject handle(String type, JsonObject in, String session) {
        switch (type) {
            // -- before log-in
            case "getCountrieList": case "getCountrieList4KYCSF": return obj("countrieList", countries.get("countrieList"));
            case "queryAppVersion": {
                JsonObject version = appVersion.getAsJsonObject(str(in, "appType").isEmpty() ? "Android" : str(in, "appType")).deepCopy();
                if (str(version, "url").startsWith("/")) version.addProperty("url", baseUrl + str(version, "url")); // served here
                return version;
            }
            case "getIsSign": return obj("isSign", users.containsKey(phone(in)) ? "Y" : "N");
            case "sendSmsCode": return sendSmsCode(in);
            case "checkSmsCode": checkCode(phone(in), str(in, "smstype"), str(in, "smsCode"), false); return new JsonObject();
            case "appsign": return appsign(in);
            case "webloginStepOne": return stepOne(in, false);
            case "loginStepOne": return stepOne(in, true);
            case "webloginStepTwo": case "loginStepTwo": return stepTwo(in, type.equals("loginStepTwo"));
            case "login": { // the fingerprint log-in: the password, with the device's fingerprint in place of a code
                stepOne(in, false);
                if (!str(in, "smsCode").isEmpty()) return stepTwo(in, false);
                User u = (User) stepOne.remove(phone(in) + "|0");
                JsonObject o = login(u, null);
                o.addProperty("userType", u.userType);
                o.addProperty("realNameStatus", u.realNameStatus);
                return o;
            }
            case "forgetPassword": return forgetPassword(in, phone(in), "3", true);
            case "forgetPasswordQw": return forgetPassword(in, str(in, "qwRegionCode") + str(in, "qwMobile"), "71", false);
            case "getSearchDetail": return searchDetail(str(in, "id"));
            case "getSearchListForApp": return searchList(str(in, "searchText"));
            case "getHomeNotice": return obj("noticeList", notices.get("noticeList"));
            // reference data, also read before log-in
            case "getKYCEnum": {
                JsonArray list = enums.has(str(in, "key")) ? enums.getAsJsonArray(str(in, "key")) : new JsonArray();
                return obj("enumList", list);
            }
            case "getRMBExgEnum": return obj("sublist", enums.get("RMB_EXG"));
            case "getEnum4RemittanceUse": return obj("enumList", purposes(str(in, "bankCountry")));
            case "getTradeUsageComment": { // the purpose's tips and the types of papers it takes
                JsonObject use = purpose(str(in, "remittanceUse"), ""), o = obj("tucomment", str(use, "comment"));
                o.addProperty("filecomment", str(use, "fileComment"));
                JsonArray types = new JsonArray();
                for (JsonElement e : enums.getAsJsonArray("E_THTU_FILETYPE_ALL")) {
                    if (listed(use, "fileTypes", str(e.getAsJsonObject(), "key"))) types.add(e);
                }
                o.add("filetypelist", types);
                return o;
            }
            default:
        }
        Session s = session(session.isEmpty() ? str(in, "token") : session);
        User u = s.user;
        JsonObject op = s.op;
        switch (type) {
            case "logout": case "logoutQw": sessions.remove(session); return new JsonObject();
            case "updatePassword":
                if (!str(in, "password").equals(u.password)) throw new Refused(BAD_PASSWORD, "The current password is wrong");
                u.password = newPassword(in);
                return new JsonObject();
            // -- online banking users
            case "resetPasswordQw":
                if (op == null || !str(in, "password").equals(str(op, "password"))) throw new Refused(BAD_PASSWORD, "The current password is wrong");
                op.addProperty("password", newPassword(in));
                return new JsonObject();
            case "startQw":
                if (u.operators.isEmpty()) operator(u, str(in, "qwLoginName").isEmpty() ? name(u) : str(in, "qwLoginName"), u.regionCode, u.mobile, u.email, u.password, 0);
                return obj("result", true);
            case "isStartQw": return obj("result", !u.operators.isEmpty());
            case "addQw":
                admin(op);
                if (!str(in, "password").equals(str(in, "conPassword"))) throw new Refused(MISMATCH, "The passwords differ");
                return obj("qwUserId", str(operator(u, str(in, "username"), str(in, "regionCode"), str(in, "mobile"), str(in, "email"),
                        str(in, "password"), in.get("role").getAsInt()), "qwUserId"));
            case "updateQw": {
                admin(op);
                JsonObject o = operator(u, str(in, "qwUserId"));
                for (String k : new String[]{"username", "regionCode", "mobile", "email", "role"}) o.add(k, in.get(k));
                if (!str(in, "password").isEmpty()) {
                    if (!str(in, "password").equals(str(in, "conPassword"))) throw new Refused(MISMATCH, "The passwords differ");
                    o.addProperty("password", str(in, "password"));
                }
                return new JsonObject();
            }
            case "detailQw": {
                JsonObject o = operator(u, str(in, "qwUserId")).deepCopy();
                o.remove("password");
                return o;
            }
            case "listQw": {
                JsonArray list = new JsonArray();
                for (JsonObject o : u.operators) {
                    if (str(o, "username").contains(str(in, "username"))) {
                        JsonObject c = o.deepCopy();
                        c.remove("password");
                        list.add(c);
                    }
                }
                return page(list, in);
            }
            case "deleteQw": case "lockQw": case "unLockQw": {
                admin(op);
                JsonObject o = operator(u, str(in, "qwUserId"));
                if (o == op) throw new Refused(BAD_STATE, "You can't change your own online banking user");
                if (type.equals("deleteQw")) u.operators.remove(o);
                else o.addProperty("status", type.equals("lockQw") ? 2 : 1);
                sessions.values().removeIf(x -> x.op == o);
                return new JsonObject();
            }
            // -- status, KYC and identity
            case "queryUserUnifiedStatus": {
                awaitedIdentity(u);
                JsonObject o = status(u);
                o.addProperty("custName", name(u));
                return o;
            }
            case "queryRealNameStatus": awaitedIdentity(u); return obj("realNameStatus", u.realNameStatus);
            case "getKycStatus": case "confirmUpdateKycStatus": return obj("kycStatus", u.kycStatus);
            case "getPersonInfo": return personInfo(u);
            case "getBaseInfo": { // the company's data; the rest of it is given on the bank's web site
                JsonObject o = personInfo(u);
                o.addProperty("name", name(u));
                o.addProperty("phone", u.regionCode + " " + u.mobile);
                return o;
            }
            case "getBaseSignInfo": { JsonObject o = obj("accName", name(u)); o.addProperty("email", u.email); return o; }
            case "getUsernameForApp": return obj("username", name(u));
            case "submitContact":
                copy(in, u.person);
                u.email = str(in, "email");
                u.emailAuth = false;
                if (u.kycStep == 2) u.kycStep = 3;
                return new JsonObject();
            case "getQuestionnaire": { // the proof files come back with the name and address the bank holds
                JsonObject q = u.questionnaire.deepCopy();
                if (q.has("personInfoList") && q.get("personInfoList").isJsonArray()) {
                    for (JsonElement e : q.getAsJsonArray("personInfoList")) {
                        JsonObject f = e.getAsJsonObject();
                        Object[] file = files.get(str(f, "fileId"));
                        if (file == null) continue;
                        f.addProperty("fileName", (String) file[0]);
                        f.addProperty("path", fileUrl(str(f, "fileId")));
                    }
                }
                return q;
            }
            case "submitPerQuestionnaire":
                for (String k : new String[]{"taxInfoList", "questionnaireList", "personInfoList"}) {
                    if (in.has(k)) u.questionnaire.add(k, in.get(k));
                }
                return new JsonObject();
            case "personKycConfirm":
                checkKyc(u);
                u.kycStatus = 3; // all that KYC asks for is there: the stand-in approves at once
                u.kycStep = -1;
                return obj("emailAuth", u.emailAuth ? "1" : "0");
            case "sendMail":
                u.email = str(in, "email");
                u.mailCode = token();
                // No mail is sent: the confirmation link is only printed to standard output, and
                // opening it reaches verifyMail through the server.
                System.out.println("[MAIL to " + u.email + "] Confirm your e-mail address: " + baseUrl
                        + "/ipu/scfs/mobileService/AppServicePortal?mailCode=" + u.mailCode);
                return new JsonObject();
            case "getAPPGallazaToken":
                copy(in, u.person);
                u.gallazaToken = identity.issueToken(in);
                return obj("gallazaToken", u.gallazaToken);
            case "waitGallaza":
                if (u.gallazaToken == null) throw new Refused(BAD_STATE, "No identity check was started");
                identityResult(u);
                return obj("realNameStatus", u.realNameStatus);
            case "texttranslate": return obj("text", str(in, "text"));
            case "setDefaultLanguage": case "appActionLog": return new JsonObject();
            // -- accounts and pay password
            case "accountList": case "accountListPlus": case "multiCurrencyAccountList": return accountList(u, str(in, "accType"));
            case "queryAccountNoListForAdjust": {
                String key = str(in, "accountNoOrName");
                JsonArray list = new JsonArray();
                for (Account a : accounts) {
                    if (a.iban.equalsIgnoreCase(key) || (!key.isEmpty() && name(a.owner).equalsIgnoreCase(key))) list.add(row(a));
                }
                return obj("list", list);
            }
            case "getSupportCcy": {
                JsonArray list = new JsonArray();
                for (JsonElement c : rateCurrencies()) {
                    JsonObject o = obj("ccyid", c.getAsString());
                    o.addProperty("decimalposi", 2);
                    list.add(o);
                }
                return obj("list", list);
            }
            case "createAcc": {
                Account a = open(u, "1", "EUR", str(in, "alias"), newIban());
                JsonObject o = obj("iban", a.iban);
                o.addProperty("balance", money(a.balance));
                o.addProperty("alias", a.alias);
                return o;
            }
            case "createMultiCurrencyAcc": {
                // The first is the customer's main multi-currency account (type 3, no recharge); each
                // further application (GlobalApplyActivity's Apply) opens another one, of type 2.
                String accType = accounts.stream().anyMatch(a -> a.owner == u && a.accType.equals("3")) ? "2" : "3";
                String iban = newIban();
                for (JsonElement c : rateCurrencies()) open(u, accType, c.getAsString(), str(in, "aliasName"), iban);
                if (!str(in, "email").isEmpty()) u.email = str(in, "email");
                return obj("iban", iban);
            }
            case "createStatus": return obj("activate", u.activate);
            case "createMultiCurrencyStatus": {
                boolean has = accounts.stream().anyMatch(a -> a.owner == u && a.accType.equals("3"));
                return obj("activate", has ? 1 : 0);
            }
            case "accountActivated":
                if (u.activate == 0) throw new Refused(BAD_STATE, "Open an account first");
                payPassword(u, in);
                u.activate = 2;
                return obj("activate", 2);
            case "queryAccountActiviedRate": return obj("activate", u.activate);
            case "updateAccountAliasName":
                for (Account a : own(u, str(in, "outerAccountNo"))) a.alias = str(in, "accountAliasName");
                return new JsonObject();
            case "updateAccStatus":
                for (Account a : own(u, str(in, "outerAccountNo"))) a.status = str(in, "status");
                return new JsonObject();
            case "checkIsExistingPayPwd": return obj("isExisting", u.payPassword != null);
            case "setPayPassword":
                if (!str(in, "payPassword").equals(str(in, "confirmPayPassword"))) throw new Refused(MISMATCH, "The passwords differ");
                u.payPassword = str(in, "payPassword");
                return new JsonObject();
            case "updatePayPassword":
                payPassword(u, in);
                if (!str(in, "newPayPassword").equals(str(in, "confirmNewPayPassword"))) throw new Refused(MISMATCH, "The passwords differ");
                u.payPassword = str(in, "newPayPassword");
                return new JsonObject();
            case "resetPayPassword":
                checkCode(u.regionCode + u.mobile, "2", str(in, "smsCode"), true);
                u.payPassword = str(in, "newPayPassword");
                return new JsonObject();
            // -- exchange
            case "queryExchangeRateQuote": return obj("rate", rate(str(in, "sellCcy"), str(in, "buyCcy")).toPlainString());
            case "queryClientRate": return obj("clientRates", rates.get("clientRates"));
            case "createExchange": return createExchange(s, in);
            case "queryExchangeRateDetail": return trade(u, str(in, "id"));
            case "confirmExchange": return pay(s, str(in, "exchangeRecordId"), in);
            case "queryExchangeRecordList": {
                JsonArray list = new JsonArray();
                for (JsonObject t : mine(u)) {
                    if (str(t, "tradeType").equals("4") && t.has("operator")
                            && (str(in, "tradeStatus").isEmpty() || str(in, "tradeStatus").equals(str(t, "status")))) list.add(t);
                }
                return page(list, in);
            }
            case "refuseExchangeRecord": {
                admin(op);
                JsonObject t = trade(u, str(in, "id"));
                if (!str(t, "status").equals("2")) throw new Refused(BAD_STATE, "This exchange is not awaiting review");
                t.addProperty("status", "3");
                t.addProperty("tradeStatus", "25");
                t.addProperty("reviewComment", str(in, "reviewComment"));
                review(t, op, 2, str(in, "reviewComment"));
                return new JsonObject();
            }
            // -- transfers, withdrawals, settlement
            case "transferPreOrder": return preOrder(s, in, "7", payee(u, str(in, "id")));
            case "transferWithSameNamePreOrder": return preOrder(s, in, "13", payee(u, str(in, "id")));
            case "remittancePreOrder": return preOrder(s, in, "3", payee(u, str(in, "id")));
            case "remittancePreOrderAddBeneficiary": { // the customer's payee with that account number and currency, else a new one
                JsonObject p = JsonParser.parseString(str(in, "bankAccountInfo")).getAsJsonObject(), saved = null;
                for (JsonObject old : u.payees) {
                    if (sameAccountNo(old, str(p, "bankAccountNo")) && str(old, "ccy").equalsIgnoreCase(str(p, "ccy"))) saved = old;
                }
                return preOrder(s, in, "3", saved != null ? saved : addPayee(u.payees, p, op, null, null));
            }
            case "preOrder": return preOrder(s, in, "8", payee(u, str(in, "id")));
            case "sePreOrder": return preOrder(s, in, "19", find(u.sePayees, str(in, "contactsId")));
            case "transferConfirmPay": case "remittanceConfirmPay": case "eurTransferConfirmPay": case "transferWithSameNameConfirmPay":
            case "balanceWithdrawConfirmPay": case "seConfirmPay":
                return pay(s, str(in, "transactionNo"), in);
            case "transferCancelPay": case "remittanceCancel": case "eurTransferCancelPay": case "balanceWithdrawCancelPay": case "seCancelPay": {
                JsonObject t = trade(u, str(in, "transactionNo"));
                if (!str(t, "tradeStatus").equals("1")) throw new Refused(BAD_STATE, "This order can no longer be withdrawn");
                t.addProperty("tradeStatus", "4");
                return obj("transactionNo", str(t, "transactionNo"));
            }
            case "refuseQw": {
                admin(op);
                JsonObject t = trade(u, str(in, "transactionNo"));
                if (!str(t, "tradeStatus").equals("24")) throw new Refused(BAD_STATE, "This order is not awaiting review");
                t.addProperty("tradeStatus", "25");
                t.addProperty("qwReviewContent", str(in, "reviewContent"));
                review(t, op, 2, str(in, "reviewContent"));
                return new JsonObject();
            }
            case "transElistQw": {
                JsonObject t = trade(u, str(in, "transactionNo"));
                return obj("records", t.has("reviews") ? t.get("reviews") : new JsonArray());
            }
            case "qwBacklogTransaction": {
                JsonArray list = new JsonArray();
                for (JsonObject t : mine(u)) {
                    if (!t.has("operator") || !str(in, "tradeType").isEmpty() && !str(in, "tradeType").equals(str(t, "tradeType"))) continue;
                    if (str(in, "tradeStatus").isEmpty() ? str(t, "tradeStatus").equals("24") : str(in, "tradeStatus").equals(str(t, "tradeStatus"))) {
                        if (inRange(t.get("gmtCreate").getAsLong(), str(in, "startTime"), str(in, "endTime"))) list.add(t);
                    }
                }
                JsonObject o = page(list, in);
                o.add("treadeList", o.remove("list"));
                return o;
            }
            case "seUpdateContacts": {
                JsonObject t = trade(u, str(in, "transactionNo"));
                JsonObject p = find(u.sePayees, str(in, "contactsId"));
                t.addProperty("payeeAccountName", str(p, "bankAccountName"));
                t.addProperty("payeeAccountNo", str(p, "bankAccountNo"));
                t.addProperty("payeeBank", str(p, "bankName"));
                t.addProperty("payeeId", str(p, "id"));
                return new JsonObject();
            }
            case "queryByTransactionNo": { // the payee sees the money received (type 1), as in the lists
                JsonObject t = trade(u, str(in, "transactionNo"));
                if (str(t, "clientId").equals(u.clientId)) return t;
                JsonObject r = t.deepCopy();
                r.addProperty("tradeType", "1");
                return r;
            }
            case "showSettlementRemittanceDetail": {
                JsonObject t = trade(u, str(in, "transactionNo"));
                JsonObject o = obj("commonTransRsp", t);
                for (JsonObject p : u.sePayees) if (str(p, "id").equals(str(t, "payeeId"))) o.add("receiptContactInfo", p);
                String details = str(t, "tradeDetailList");
                o.add("restoreList", details.startsWith("[") ? JsonParser.parseString(details) : new JsonArray());
                return o;
            }
            case "queryScanCodeReceipt": {
                for (JsonObject t : trades.values()) {
                    if (str(t, "outTradeNo").equals(str(in, "outTradeNo")) && !own(u, str(t, "payeeAccountNo")).isEmpty()) return t;
                }
                return new JsonObject(); // nobody has paid this code yet
            }
            case "appQueryEurOrInterTransfer": case "recentTreadeListForEuro": case "recentTreadeListForMultiCurrAcc":
                return records(u, in);
            case "statementlist": {
                String url = baseUrl + "/ipu/scfs/mobileService/DLCertPortal?sid=" + session + "&cttype=statementlist&accnum="
                        + str(in, "accnum") + "&start=" + str(in, "start") + "&end=" + str(in, "end");
                return obj("url", url.replace(" ", "%20"));
            }
            case "queryLastTradeContact": {
                JsonArray list = new JsonArray();
                for (JsonObject r : u.recents) if (ofCategory(str(in, "tradeType"), str(r, "tradeType"))) list.add(r);
                return obj("records", list);
            }
            case "deleteById": u.recents.remove(find(u.recents, str(in, "id"))); return new JsonObject();
            // -- scheduled payments
            case "scheduledTransferChannelMapping": return obj("scheduledTransferChannel", transferChannel(u, in));
            case "scheduledTransferAddOrModify": payPassword(u, in); return schedule(u, in, op, "0");
            case "qwScheduledTransferAddOrModify": return schedule(u, in, op, "6");
            case "qwScheduledTransferReview": {
                admin(op);
                JsonObject sc = scheduled(u, str(in, "scheduledNumber"));
                if (!str(sc, "status").equals("6")) throw new Refused(BAD_STATE, "This payment is not awaiting review");
                boolean refused = str(in, "checkStatus").equals("2");
                if (!refused) payPassword(u, in);
                sc.addProperty("status", refused ? "7" : "0");
                sc.addProperty("checkStatus", str(in, "checkStatus"));
                sc.addProperty("checkComments", str(in, "checkComments"));
                sc.addProperty("checkName", str(op, "username"));
                course(sc, "3");
                return new JsonObject();
            }
            case "scheduledTransferList": {
                JsonArray list = new JsonArray();
                for (JsonObject sc : u.schedules) {
                    if ((!in.has("status") || str(sc, "status").equals(str(in, "status")))
                            && (!in.has("frequency") || str(sc, "frequency").equals(str(in, "frequency")))) list.add(sc);
                }
                JsonObject o = page(list, in);
                o.add("scheduledTransferList", o.remove("list"));
                return o;
            }
            case "scheduledTransferDetail": return find(u.schedules, str(in, "id"));
            case "scheduledTransferDelete": {
                JsonObject sc = find(u.schedules, str(in, "id"));
                u.schedules.remove(sc);
                return new JsonObject();
            }
            case "scheduledTransferTradeList": {
                JsonArray list = new JsonArray();
                for (JsonObject t : mine(u)) if (str(t, "scheduledNumber").equals(str(in, "scheduledNumber"))) list.add(t);
                JsonObject o = page(list, in);
                o.add("scheduledTransferTradeList", o.remove("list"));
                return o;
            }
            case "scheduledTransferCourseList": {
                JsonObject sc = scheduled(u, str(in, "scheduledNumber"));
                return obj("scheduledTransferCourseList", sc.has("courses") ? sc.get("courses") : new JsonArray());
            }
            // -- payees
            case "newBankAccountInfo": return obj("id", str(addPayee(u.payees, in, op, null, null), "id"));
            // A payee is changed and deleted without the pay password, as the app's screens send none.
            case "modifyBankAccountInfo": {
                JsonObject p = find(u.payees, str(in, "id"));
                editPayee(p, in, null, null);
                p.addProperty("reviewStatus", op == null ? "1" : "3");
                return new JsonObject();
            }
            case "deleteBankAccountInfo":
                u.payees.remove(find(u.payees, str(in, "id")));
                return new JsonObject();
            case "bankAccountInfoReviewQw": {
                admin(op);
                JsonObject p = find(u.payees, str(in, "id"));
                p.addProperty("reviewStatus", str(in, "reviewStatus"));
                p.addProperty("reviewComments", str(in, "reviewComments"));
                return new JsonObject();
            }
            case "queryBeneficiaryList": case "queryMergeBeneficiaryList": case "queryMergeBeneficiaryListWithNoBussness":
            case "beneficiaryListWithNoBussness": case "beneficiaryListWithNoBussnessQw": {
                JsonArray list = new JsonArray();
                // The merged lists hold the SWIFT payees (sourceType 0) and the SEPA ones, kept as friends (1).
                // An approved SWIFT payee (reviewStatus 1, not awaiting review) may be paid from the main account (bcflag4bussF 1).
                List<JsonObject> all = new ArrayList<>(u.payees);
                if (type.startsWith("queryMerge")) all.addAll(u.friends);
                for (JsonObject p : all) {
                    if (!str(p, "bankAccountName").toLowerCase().contains(str(in, "name").toLowerCase())) continue;
                    JsonObject o = p.deepCopy();
                    o.addProperty("sourceType", u.friends.contains(p) ? 1 : 0);
                    o.addProperty("bcflag4bussF", !u.friends.contains(p) && str(p, "reviewStatus").equals("1") ? 1 : 0);
                    list.add(o);
                }
                return page(list, in);
            }
            case "beneficiaryDetailWithNoBussness": case "queryBeneficiaryDetail": return obj("detail", find(u.payees, str(in, "id")));
            // The settlement payees' banks are China's (E_BANKLIST); the SEPA payees, kept as friends, are paid in EUR.
            case "seNewReceiptContact": return obj("id", str(addPayee(u.sePayees, in, null, "CNY", "CN"), "id"));
            case "seModifyReceiptContact": editPayee(find(u.sePayees, str(in, "id")), in, "CNY", "CN"); return new JsonObject();
            case "seDeleteReceiptContact": u.sePayees.remove(find(u.sePayees, str(in, "id"))); return new JsonObject();
            case "seShowContactsList": {
                JsonArray list = new JsonArray();
                u.sePayees.forEach(list::add);
                return obj("list", list);
            }
            case "createFriend": return obj("id", str(addPayee(u.friends, in, null, "EUR", null), "id"));
            case "updateFriend": editPayee(find(u.friends, str(in, "id")), in, "EUR", null); return new JsonObject();
            case "deleteFriend": u.friends.remove(find(u.friends, str(in, "id"))); return new JsonObject();
            case "getFriendById": return find(u.friends, str(in, "id"));
            case "queryFriend": {
                JsonArray list = new JsonArray();
                for (JsonObject f : u.friends) {
                    if (str(f, "bankAccountName").toLowerCase().contains(str(in, "bankAccountName").toLowerCase())) list.add(f);
                }
                JsonObject o = page(list, in);
                o.add("records", o.remove("list"));
                return o;
            }
            // -- messages and files
            case "queryMsg": {
                JsonArray list = new JsonArray();
                for (int i = u.messages.size() - 1; i >= 0; i--) list.add(u.messages.get(i));
                JsonObject o = page(list, in);
                o.add("msglist", o.remove("list"));
                return o;
            }
            case "countUnreadMsg": case "appLogin": { // the home page reads the unread counts off appLogin
                JsonObject o = obj("messageCount", u.messages.stream().filter(m -> !str(m, "readstatus").equals("1")).count());
                o.addProperty("noticeCount", 0);
                o.addProperty("processingCount", mine(u).stream().filter(t -> str(t, "tradeStatus").equals("1")).count());
                return o;
            }
            case "updateReadStatus": find(u.messages, str(in, "msgid")).addProperty("readstatus", "1"); return new JsonObject();
            case "deleteMsg": u.messages.remove(find(u.messages, str(in, "msgid"))); return new JsonObject();
            case "clearMsg": u.messages.clear(); return new JsonObject();
            case "stationMsgRecord": {
                JsonObject m = find(u.messages, str(in, "msgid"));
                return obj("list", m.has("records") ? m.get("records") : new JsonArray());
            }
            case "stationMsgAddMessage": {
                JsonObject m = find(u.messages, str(in, "msgid"));
                if (!m.has("records")) m.add("records", new JsonArray());
                JsonObject r = new JsonObject();
                for (String k : new String[]{"msgsource", "sender", "msgContent", "msgFiles"}) r.addProperty(k, str(in, k));
                r.addProperty("createTime", now());
                m.getAsJsonArray("records").add(r);
                return new JsonObject();
            }
            case "delFile": case "deletePersonInfo": files.remove(str(in, "fileId")); return new JsonObject();
            default:
                throw new Refused(UNKNOWN, "Request type not served: " + type);
        }
    }

    // ---------------------------------------------------------------- users and sessions

    private JsonObject sendSmsCode(JsonObject in) {
        String phone = phone(in), kind = str(in, "smstype");
        boolean known = kind.startsWith("7") ? !operators(phone).isEmpty() : users.containsKey(phone);
        if (kind.equals("1") == known) {
            throw kind.equals("1") ? new Refused(EXISTS, "This phone number is already registered")
                    : new Refused(NO_USER, "This phone number is not registered");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone + "|" + kind, new String[]{code, Long.toString(System.currentTimeMillis() + 600_000L), ""});
        // The code is printed to standard output, where a tester reads it from the server's log,
        // and no text message goes to the phone.
        System.out.println("[SMS to +" + phone + "] Your verification code is " + code);
        return new JsonObject();
    }

    /** A code stays good for ten minutes and until a request that needs it is done. */
    private void checkCode(String phone, String kind, String code, boolean consume) {
        String[] sent = smsCodes.get(phone + "|" + kind);
        if (sent == null || Long.parseLong(sent[1]) < System.currentTimeMillis() || !sent[0].equals(code)) {
            throw new Refused(BAD_CODE, "The verification code is wrong or has expired");
        }
        if (consume) smsCodes.remove(phone + "|" + kind);
        else sent[2] = "verified";
    }

    private JsonObject appsign(JsonObject in) {
        String phone = phone(in);
        if (users.containsKey(phone)) throw new Refused(EXISTS, "This phone number is already registered");
        checkCode(phone, "1", str(in, "smsCode"), true);
        if (!str(in, "password").equals(str(in, "confirmPassword"))) throw new Refused(MISMATCH, "The passwords differ");
        User u = new User();
        u.regionCode = str(in, "regionCode");
        u.mobile = str(in, "mobile");
        u.password = str(in, "password");
        u.userType = str(in, "userType").isEmpty() ? "0" : str(in, "userType");
        u.email = str(in, "email");
        u.userId = Integer.toString(100000 + users.size());
        u.clientId = "C" + u.userId;
        u.person.addProperty("firstName", str(in, "name"));
        u.person.addProperty("lastName", str(in, "surname"));
        u.person.addProperty("companyName", str(in, "companyName"));
        users.put(phone, u);
        if (u.userType.equals("1")) operator(u, str(in, "companyName"), u.regionCode, u.mobile, u.email, u.password, 0);
        message(u, "Welcome", "Your registration is complete.", "", "");
        return login(u, null);
    }

    /** Step one checks the password; step two the SMS code sent to the same phone. */
    private JsonObject stepOne(JsonObject in, boolean ebank) {
        if (ebank) {
            for (JsonObject op : operators(phone(in))) {
                if (!str(op, "username").equalsIgnoreCase(str(in, "qwLoginName"))) continue;
                if (str(op, "status").equals("2")) throw new Refused(LOCKED, "This online banking user is locked");
                if (!str(op, "password").equals(str(in, "password"))) throw new Refused(BAD_PASSWORD, "The password is wrong");
                stepOne.put(phone(in) + "|70", op);
                return new JsonObject();
            }
            throw new Refused(NO_USER, "No online banking user of this name and phone");
        }
        User u = users.get(phone(in));
        if (u == null) throw new Refused(NO_USER, "This phone number is not registered");
        if (!u.password.equals(str(in, "password"))) throw new Refused(BAD_PASSWORD, "The password is wrong");
        stepOne.put(phone(in) + "|0", u);
        return new JsonObject();
    }

    private JsonObject stepTwo(JsonObject in, boolean ebank) {
        String kind = ebank ? "70" : "0";
        Object who = stepOne.get(phone(in) + "|" + kind);
        if (who == null) throw new Refused(BAD_PASSWORD, "Enter your password first");
        checkCode(phone(in), kind, str(in, "smsCode"), true);
        stepOne.remove(phone(in) + "|" + kind);
        JsonObject op = ebank ? (JsonObject) who : null;
        User u = ebank ? owner(op) : (User) who;
        JsonObject o = login(u, op);
        o.addProperty("userType", u.userType);
        o.addProperty("realNameStatus", u.realNameStatus);
        o.addProperty("accountCategory", "1");
        if (ebank) {
            o.addProperty("qwUserId", str(op, "qwUserId"));
            o.addProperty("role", op.get("role").getAsInt());
            o.addProperty("qwUsername", str(op, "username"));
            o.addProperty("nativeName", str(u.person, "nativeName"));
            o.addProperty("clientName", name(u));
        }
        return o;
    }

    private JsonObject login(User u, JsonObject op) {
        String token = token();
        Session s = new Session();
        s.user = u;
        s.op = op;
        s.expires = System.currentTimeMillis() + tokenMillis;
        sessions.put(token, s);
        JsonObject o = obj("userId", u.userId);
        o.addProperty("token", token);
        o.addProperty("clientId", u.clientId);
        return o;
    }

    private JsonObject forgetPassword(JsonObject in, String phone, String kind, boolean withCode) {
        if (withCode) {
            User u = users.get(phone);
            if (u == null) throw new Refused(NO_USER, "This phone number is not registered");
            checkCode(phone, kind, str(in, "smsCode"), true);
            u.password = newPassword(in);
            sessions.values().removeIf(s -> s.user == u && s.op == null);
        } else {
            String[] sent = smsCodes.remove(phone + "|" + kind);
            if (sent == null || sent[2].isEmpty()) throw new Refused(BAD_CODE, "Verify the SMS code first");
            String password = newPassword(in);
            for (JsonObject op : operators(phone)) op.addProperty("password", password);
            sessions.values().removeIf(s -> s.op != null && operators(phone).contains(s.op));
        }
        return new JsonObject();
    }

    private static String newPassword(JsonObject in) {
        if (!str(in, "newPassword").equals(str(in, "confirmNewPassword"))) throw new Refused(MISMATCH, "The passwords differ");
        return str(in, "newPassword");
    }

    /** Each request made in time keeps the session alive for another full term. */
    private Session session(String token) {
        Session s = sessions.get(token);
        if (s == null || s.expires < System.currentTimeMillis()) {
            sessions.remove(token);
            throw new Refused(EXPIRED, "Your session has expired, please log in again");
        }
        s.expires = System.currentTimeMillis() + tokenMillis;
        return s;
    }

    private JsonObject operator(User u, String username, String regionCode, String mobile, String email, String password, int role) {
        JsonObject op = obj("qwUserId", "Q" + serial++);
        op.addProperty("username", username);
        op.addProperty("regionCode", regionCode);
        op.addProperty("mobile", mobile);
        op.addProperty("email", email);
        op.addProperty("password", password);
        op.addProperty("role", role);
        op.addProperty("status", 1);
        op.addProperty("createTime", System.currentTimeMillis());
        u.operators.add(op);
        return op;
    }

    private static JsonObject operator(User u, String qwUserId) {
        for (JsonObject op : u.operators) if (str(op, "qwUserId").equals(qwUserId)) return op;
        throw new Refused(NOT_FOUND, "No such online banking user: " + qwUserId);
    }

    private List<JsonObject> operators(String phone) {
        List<JsonObject> list = new ArrayList<>();
        for (User u : users.values()) {
            for (JsonObject op : u.operators) if ((str(op, "regionCode") + str(op, "mobile")).equals(phone)) list.add(op);
        }
        return list;
    }

    private User owner(JsonObject op) {
        for (User u : users.values()) if (u.operators.contains(op)) return u;
        throw new Refused(NO_USER, "No such online banking user");
    }

    private static void admin(JsonObject op) {
        if (op == null || op.get("role").getAsInt() != 0) throw new Refused(NOT_ALLOWED, "Only an online banking administrator may do this");
    }

    private void payPassword(User u, JsonObject in) {
        if (u.payPassword == null) throw new Refused(NO_PAY_PASSWORD, "Set a payment password first");
        if (!u.payPassword.equals(str(in, "payPassword"))) throw new Refused(BAD_PAY_PASSWORD, "The payment password is wrong");
    }

    synchronized String verifyMail(String code) {
        for (User u : users.values()) {
            if (code.equals(u.mailCode)) {
                u.emailAuth = true;
                u.mailCode = null;
                return "Your e-mail address " + u.email + " is confirmed.";
            }
        }
        return "This link is no longer valid.";
    }

    /** Asks the identity service for the check's result and stores its final answer (1 approved, 3 failed). */
    private void identityResult(User u) {
        JsonObject result = identity.result(u.gallazaToken);
        String manual = str(result, "manualIdentificationStatus"), auto = str(result, "autoIdentificationStatus");
        boolean reviewing = manual.equals("ACTIVE") || manual.equals("WAITING"); // a manual review is still to decide
        if (manual.equals("FAILED") || (auto.equals("FAILED") && !reviewing && !manual.equals("APPROVED"))) {
            u.realNameStatus = 3;
        } else if (manual.equals("APPROVED") || (auto.equals("APPROVED") && !reviewing)) {
            u.realNameStatus = 1; // else the check is not decided yet
            String number = str(result, "personalNumber").isEmpty() ? str(result, "documentNumber") : str(result, "personalNumber");
            if (!number.isEmpty()) u.person.addProperty("code", number);
            if (!str(result, "dateOfBirth").isEmpty()) u.person.addProperty("birthday", str(result, "dateOfBirth"));
        }
    }

    /**
     * A check still undecided (a token, no final answer yet), such as a review that the customer
     * stopped waiting for, is asked about again; while the service can't answer, the status stays.
     */
    private void awaitedIdentity(User u) {
        if (u.gallazaToken == null || u.realNameStatus != 0) return;
        try {
            identityResult(u);
        } catch (Refused unanswered) {
            // the stored status stands
        }
    }

    private JsonObject status(User u) {
        JsonObject o = obj("kycStatus", u.kycStatus);
        o.addProperty("realNameStatus", u.realNameStatus);
        o.addProperty("kycStep", u.kycStep);
        o.addProperty("activate", u.activate);
        o.addProperty("clientStatus", u.clientStatus);
        o.addProperty("isExistingPayPwd", u.payPassword != null);
        return o;
    }

    /**
     * Refuses a KYC confirmation while a part is missing from what the customer submitted: the
     * contact details (submitContact), a tax residence with its document type, or an answer to
     * questions Q1 to Q10; the answers from the bank's lists must be codes of those lists.
     */
    private void checkKyc(User u) {
        boolean contact = !u.email.isEmpty();
        for (String k : new String[]{"abodeCountry", "abodeCity", "address", "postcode"}) contact &= !str(u.person, k).isEmpty();
        if (!contact) throw new Refused(BAD_STATE, "Your contact details are missing: give your address and e-mail first");
        JsonElement taxes = u.questionnaire.get("taxInfoList");
        if (taxes == null || !taxes.isJsonArray() || taxes.getAsJsonArray().isEmpty()) throw new Refused(BAD_STATE, "Your tax residence is missing: add it first");
        for (JsonElement e : taxes.getAsJsonArray()) {
            if (str(e.getAsJsonObject(), "countryCode").isEmpty() || str(e.getAsJsonObject(), "fileType").isEmpty()) {
                throw new Refused(BAD_STATE, "A tax residence lacks its country or document type");
            }
        }
        Map<String, String> answers = new HashMap<>();
        JsonElement list = u.questionnaire.get("questionnaireList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) answers.put(str(e.getAsJsonObject(), "question"), str(e.getAsJsonObject(), "answer"));
        }
        for (int q = 1; q <= 10; q++) {
            String answer = answers.getOrDefault("Q" + q, "");
            if (answer.isEmpty()) throw new Refused(BAD_STATE, "The questionnaire is not complete: question " + q + " has no answer");
            if (!enums.has("Q" + q)) continue;
            for (String code : answer.split(",")) {
                boolean known = false;
                for (JsonElement e : enums.getAsJsonArray("Q" + q)) known |= str(e.getAsJsonObject(), "key").equals(code.trim());
                if (!known) throw new Refused(BAD_STATE, "The questionnaire's answer " + code + " to question " + q + " is not one of its choices");
            }
        }
    }

    private JsonObject personInfo(User u) {
        JsonObject o = u.person.deepCopy();
        o.addProperty("regionCode", u.regionCode);
        o.addProperty("mobile", u.mobile);
        o.addProperty("email", u.email);
        o.addProperty("emailAuth", u.emailAuth ? "1" : "0");
        return o;
    }

    private static String name(User u) {
        if (u.userType.equals("1") && !str(u.person, "companyName").isEmpty()) return str(u.person, "companyName");
        return (str(u.person, "firstName") + " " + str(u.person, "lastName")).trim();
    }

    // ---------------------------------------------------------------- accounts and money

    private Account open(User u, String accType, String ccy, String alias, String iban) {
        Account a = new Account();
        a.owner = u;
        a.iban = iban;
        a.ccy = ccy;
        a.accType = accType;
        a.alias = alias;
        a.balance = a.deposit = ccy.equals("EUR") ? openingBalance : BigDecimal.ZERO; // each new account's opening deposit
        a.created = System.currentTimeMillis();
        accounts.add(a);
        if (u.activate == 0) u.activate = 1;
        return a;
    }

    /** An LT IBAN with real check digits. */
    private String newIban() {
        String bban = "32500" + String.format("%011d", serial++);
        String digits = bban + "2129" + "00"; // L=21, T=29
        int check = 98 - new BigInteger(digits).mod(BigInteger.valueOf(97)).intValue();
        return "LT" + String.format("%02d", check) + bban;
    }

    private List<Account> own(User u, String iban) {
        List<Account> list = new ArrayList<>();
        for (Account a : accounts) if (a.owner == u && a.iban.equals(iban)) list.add(a);
        return list;
    }

    private Account account(String iban, String ccy) {
        for (Account a : accounts) if (a.iban.equals(iban) && a.ccy.equalsIgnoreCase(ccy)) return a;
        return null;
    }

    private JsonObject row(Account a) {
        JsonObject o = obj("clientId", a.owner.clientId);
        o.addProperty("iban", a.iban);
        o.addProperty("accountNo", a.iban);
        o.addProperty("accountName", name(a.owner));
        o.addProperty("alias", a.alias);
        o.addProperty("country", "LT");
        o.addProperty("accStatus", !a.status.isEmpty() ? a.status : a.owner.activate == 2 ? "1" : "0");
        o.addProperty("currencyCode", a.ccy);
        o.addProperty("swiftBic", "IPUBLT21");
        o.addProperty("balance", money(a.balance));
        o.addProperty("createTime", a.created);
        o.addProperty("accType", a.accType);
        o.addProperty("bankName", "IPU Bank");
        o.addProperty("bankAdd", "Gedimino pr. 1");
        o.addProperty("bankCity", "Vilnius");
        o.addProperty("bankZip", "01103");
        return o;
    }

    private JsonObject accountList(User u, String accType) {
        JsonArray list = new JsonArray();
        for (Account a : accounts) {
            if (a.owner == u && (accType.isEmpty() || accType.equals(a.accType))) list.add(row(a));
        }
        JsonObject o = obj("accountList", list);
        JsonObject address = obj("payorCountry", str(u.person, "abodeCountry"));
        address.addProperty("payorCity", str(u.person, "abodeCityTranslate"));
        address.addProperty("payorAddress", str(u.person, "addressTranslate"));
        o.add("countryCityAddressOfClient", address);
        return o;
    }

    private JsonArray rateCurrencies() {
        JsonArray list = new JsonArray();
        rates.getAsJsonObject("rates").keySet().forEach(list::add);
        return list;
    }

    /** Units of buy currency one unit of sell currency gets, from the rate table against EUR. */
    private BigDecimal rate(String sell, String buy) {
        JsonObject table = rates.getAsJsonObject("rates");
        if (!table.has(sell) || !table.has(buy)) throw new Refused(NOT_FOUND, "No rate for " + sell + "/" + buy);
        return table.get(buy).getAsBigDecimal().divide(table.get(sell).getAsBigDecimal(), 6, RoundingMode.HALF_UP);
    }

    private JsonObject createExchange(Session s, JsonObject in) {
        String sell = str(in, "sellCcy"), buy = str(in, "buyCcy");
        BigDecimal rate = rate(sell, buy), sellAmount, buyAmount;
        // The other amount is rounded as the app's swap screens round the one they show (FinancialUtils.sumFomat, sumFomatUp).
        if (in.has("sellAmount")) {
            sellAmount = amount(in, "sellAmount");
            buyAmount = BigDecimal.valueOf(sellAmount.doubleValue() * rate.doubleValue()).setScale(2, RoundingMode.HALF_UP);
        } else {
            buyAmount = amount(in, "buyAmount");
            sellAmount = BigDecimal.valueOf(buyAmount.doubleValue() / rate.doubleValue()).setScale(2, RoundingMode.UP);
        }
        // A swap from an account's detail (EbankSwapActivity) names no account: the customer's that holds the sell currency.
        String iban = str(in, "iban").isEmpty() ? exchangeIban(s.user, sell, buy) : str(in, "iban");
        Account from = account(iban, sell);
        if (from == null || from.owner != s.user) throw new Refused(NOT_FOUND, "No " + sell + " account " + iban);
        if (account(from.iban, buy) == null) throw new Refused(NOT_FOUND, "The account holds no " + buy);
        JsonObject t = newTrade(s, "4", from);
        t.addProperty("payorAmount", money(sellAmount));
        t.addProperty("payeeAccountNo", from.iban);
        t.addProperty("payeeAccountName", name(s.user));
        t.addProperty("payeeCurrency", buy);
        t.addProperty("payeeAmount", money(buyAmount));
        t.addProperty("settleAmount", money(buyAmount));
        t.addProperty("exchangeRate", rate.toPlainString());
        // the exchange record as the review list shows it; "2" awaits the administrator's review
        t.addProperty("sellCurrency", sell);
        t.addProperty("buyCurrency", buy);
        t.addProperty("sendAmount", money(sellAmount));
        t.addProperty("receiveAmount", money(buyAmount));
        t.addProperty("showSendAmount", money(sellAmount));
        t.addProperty("showReceiveAmount", money(buyAmount));
        t.addProperty("rate", rate.toPlainString());
        t.addProperty("showRate", rate.toPlainString());
        // the date picked for a later settlement, else today: the swap is immediate
        t.addProperty("valueDate", str(in, "valueDate").isEmpty() ? new SimpleDateFormat("yyyy-MM-dd").format(new Date()) : str(in, "valueDate"));
        t.addProperty("status", s.op != null ? "2" : "1");
        if (s.op != null) t.addProperty("tradeStatus", "24");
        JsonObject record = obj("id", str(t, "transactionNo"));
        record.addProperty("showRate", rate.toPlainString());
        record.addProperty("showReceiveAmount", money(buyAmount));
        record.addProperty("showSendAmount", money(sellAmount));
        return obj("exchangeRecord", record);
    }

    /** The customer's first account holding the sell currency, one that holds the buy currency too if there is one. */
    private String exchangeIban(User u, String sell, String buy) {
        String first = "";
        for (Account a : accounts) {
            if (a.owner != u || !a.ccy.equalsIgnoreCase(sell)) continue;
            if (account(a.iban, buy) != null) return a.iban;
            if (first.isEmpty()) first = a.iban;
        }
        return first;
    }

    /** An order awaiting payment; an online banking user's order awaits the administrator's review. */
    private JsonObject preOrder(Session s, JsonObject in, String tradeType, JsonObject payee) {
        User u = s.user;
        Account from = account(str(in, "payorAccountNo"), str(in, "payorCurrency").isEmpty() ? "EUR" : str(in, "payorCurrency"));
        if (from == null || from.owner != u) throw new Refused(NOT_FOUND, "No such paying account: " + str(in, "payorAccountNo"));
        if (from.status.equals("4")) throw new Refused(BAD_STATE, "This account is closed");
        if (payee != null && !str(payee, "reviewStatus").isEmpty() && !str(payee, "reviewStatus").equals("1")) {
            throw new Refused(BAD_STATE, "This payee is not approved yet");
        }
        BigDecimal amount = amount(in, "payorAmount");
        String payeeNo = payee != null ? str(payee, "bankAccountNo") : !str(in, "payeeAccountNo").isEmpty() ? str(in, "payeeAccountNo") : str(in, "id");
        if (payeeNo.isEmpty()) throw new Refused(NOT_FOUND, "No payee");
        Account to = account(payeeNo, from.ccy);
        String payeeCcy = payee != null && !str(payee, "ccy").isEmpty() ? str(payee, "ccy") : from.ccy;
        BigDecimal settle = amount.multiply(rate(from.ccy, payeeCcy)).setScale(2, RoundingMode.DOWN);
        JsonObject t = newTrade(s, tradeType, from);
        t.addProperty("payorAmount", money(amount));
        t.addProperty("payeeAccountNo", payeeNo);
        t.addProperty("payeeAccountName", payee != null ? str(payee, "bankAccountName")
                : !str(in, "payeeAccountName").isEmpty() ? str(in, "payeeAccountName") : to != null ? name(to.owner) : "");
        t.addProperty("payeeBank", payee != null ? str(payee, "bankName") : str(in, "payeeBank"));
        t.addProperty("payeeSwiftBic", payee != null ? str(payee, "swift") : str(in, "payeeSwiftBic"));
        t.addProperty("payeeCurrency", payeeCcy);
        t.addProperty("payeeAmount", money(amount));
        t.addProperty("settleAmount", money(settle));
        t.addProperty("exchangeRate", rate(from.ccy, payeeCcy).toPlainString());
        for (String k : new String[]{"remittanceUse", "postscript", "feeFlag", "fileInfo", "tradeDetailList", "bankCountry", "scheduledNumber"}) {
            if (in.has(k)) t.addProperty(k, str(in, k));
        }
        if (str(in, "scanFlag").equals("1")) t.addProperty("outTradeNo", str(in, "QRCodeFlag")); // the receiver's QR code
        if (payee != null) t.addProperty("payeeId", str(payee, "id"));
        if (str(t, "bankCountry").isEmpty()) {
            t.addProperty("bankCountry", payee != null ? str(payee, "bankCountry") : country(str(t, "payeeSwiftBic"), payeeNo));
        }
        t.addProperty("channel", channel(in));
        if (in.has("fileInfo") || channel(in).equals("5")) t.addProperty("fileInfo", papers(u, in, str(t, "bankCountry")));
        if (s.op != null) t.addProperty("tradeStatus", "24");
        return obj("transactionNo", str(t, "transactionNo"));
    }

    private JsonObject newTrade(Session s, String tradeType, Account from) {
        User u = s.user;
        JsonObject t = new JsonObject();
        String no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%06d", serial++);
        t.addProperty("id", no);
        t.addProperty("transactionNo", no);
        t.addProperty("outTradeNo", no);
        t.addProperty("tradeType", tradeType);
        t.addProperty("tradeStatus", "1");
        t.addProperty("clientId", u.clientId);
        t.addProperty("payorClientId", u.clientId);
        t.addProperty("payorAccountName", name(u));
        t.addProperty("payorAccountNo", from.iban);
        t.addProperty("payorBank", "IPU Bank");
        t.addProperty("payorSwiftBic", "IPUBLT21");
        t.addProperty("payorCurrency", from.ccy);
        t.addProperty("feeAmount", "0.00");
        t.addProperty("feeCurrency", from.ccy);
        t.addProperty("feeLocalCurrency", from.ccy);
        t.addProperty("feeExchangeRate", "1");
        t.addProperty("channel", "1");
        long time = System.currentTimeMillis();
        t.addProperty("gmtCreate", time);
        t.addProperty("gmtTreade", time);
        t.addProperty("gmtModified", time);
        if (s.op != null) {
            t.addProperty("operator", str(s.op, "username"));
            review(t, s.op, 0, "");
        }
        trades.put(no, t);
        return t;
    }

    private static void review(JsonObject t, JsonObject op, int status, String content) {
        if (!t.has("reviews")) t.add("reviews", new JsonArray());
        JsonObject r = obj("operator", str(op, "username"));
        r.addProperty("role", op.get("role").getAsInt());
        r.addProperty("reviewStatus", status);
        r.addProperty("reviewContent", content);
        r.addProperty("gmtCreate", System.currentTimeMillis());
        t.getAsJsonArray("reviews").add(r);
    }

    /** Pays an order: the right pay password, enough money, then the balances move. */
    private JsonObject pay(Session s, String transactionNo, JsonObject in) {
        User u = s.user;
        JsonObject t = trade(u, transactionNo);
        if (str(t, "tradeStatus").equals("24")) admin(s.op);
        else if (!str(t, "tradeStatus").equals("1")) throw new Refused(BAD_STATE, "This order is not awaiting payment");
        payPassword(u, in);
        Account from = account(str(t, "payorAccountNo"), str(t, "payorCurrency"));
        BigDecimal amount = new BigDecimal(str(t, "payorAmount"));
        if (from.balance.compareTo(amount) < 0) throw new Refused(NO_FUNDS, "The balance is not enough");
        from.balance = from.balance.subtract(amount);
        Account to = account(str(t, "payeeAccountNo"), str(t, "payeeCurrency"));
        if (to != null) to.balance = to.balance.add(new BigDecimal(str(t, "settleAmount")));
        long time = System.currentTimeMillis();
        t.addProperty("tradeStatus", "3");
        t.addProperty("status", "1");
        t.addProperty("settleStatus", "1");
        t.addProperty("gmtSettle", time);
        t.addProperty("gmtModified", time);
        if (s.op != null) review(t, s.op, 1, "");
        message(u, "Payment done", "You paid " + str(t, "payorAmount") + " " + str(t, "payorCurrency") + " to "
                + str(t, "payeeAccountName") + ".", transactionNo, str(t, "tradeType"));
        if (to != null && to.owner != u) {
            message(to.owner, "Money received", "You received " + str(t, "settleAmount") + " " + str(t, "payeeCurrency")
                    + " from " + str(t, "payorAccountName") + ".", transactionNo, "1");
        }
        recent(u, t, from);
        return obj("transactionNo", transactionNo);
    }

    /**
     * A paid transfer or withdrawal puts its payee first among the recent ones of its kind (one row
     * a payee account), with the trade's type. The row carries the id of its payee
     * (bankAccountInfoReviewId), which the app pays again by; a payee typed in by hand has no stored
     * payee, and the row stands for it with its own id.
     */
    private void recent(User u, JsonObject t, Account from) {
        String type = str(t, "tradeType"), kind = ofCategory("TRANSFER", type) ? "TRANSFER" : ofCategory("BALANCEWITHDRAW", type) ? "BALANCEWITHDRAW" : "";
        if (kind.isEmpty()) return;
        JsonObject r = null;
        for (JsonObject old : u.recents) {
            if (str(old, "bankAccountNo").equals(str(t, "payeeAccountNo")) && ofCategory(kind, str(old, "tradeType"))) r = old;
        }
        if (r == null) r = obj("id", "R" + serial++);
        u.recents.remove(r);
        r.addProperty("bankAccountInfoReviewId", str(t, "payeeId").isEmpty() ? str(r, "id") : str(t, "payeeId"));
        r.addProperty("payorAccChannel", from.accType);
        r.addProperty("clientId", u.clientId);
        r.addProperty("bankAccountNo", str(t, "payeeAccountNo"));
        r.addProperty("bankName", str(t, "payeeBank"));
        r.addProperty("userName", str(t, "payeeAccountName"));
        r.addProperty("ccy", str(t, "payeeCurrency"));
        r.addProperty("tradeType", type);
        r.addProperty("gmtModified", System.currentTimeMillis());
        r.addProperty("bankCountry", str(t, "bankCountry"));
        u.recents.add(0, r);
    }

    private JsonObject trade(User u, String no) {
        JsonObject t = trades.get(no);
        if (t == null || (!str(t, "clientId").equals(u.clientId) && own(u, str(t, "payeeAccountNo")).isEmpty())) {
            throw new Refused(NOT_FOUND, "No such transaction: " + no);
        }
        return t;
    }

    private List<JsonObject> mine(User u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : trades.values()) if (str(t, "clientId").equals(u.clientId)) list.add(0, t);
        return list;
    }

    /** The owner's orders and the money others paid in, newest first, filtered as asked. */
    private JsonObject records(User u, JsonObject in) {
        JsonArray list = new JsonArray();
        List<JsonObject> all = new ArrayList<>(trades.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject t = all.get(i);
            boolean mine = str(t, "clientId").equals(u.clientId);
            boolean received = !mine && str(t, "tradeStatus").equals("3") && !own(u, str(t, "payeeAccountNo")).isEmpty();
            if (!mine && !received) continue;
            JsonObject r = t.deepCopy();
            if (received) r.addProperty("tradeType", "1");
            if (!str(in, "accountNo").isEmpty() && !str(in, "accountNo").equals(str(r, received ? "payeeAccountNo" : "payorAccountNo"))) continue;
            if (!ofCategory(str(in, "tradeType"), str(r, "tradeType"))) continue;
            if (!str(in, "tradeStatus").isEmpty() && !str(in, "tradeStatus").equals(str(r, "tradeStatus"))) continue;
            if (!str(in, "currency").isEmpty() && !str(in, "currency").equals(str(r, "payorCurrency"))) continue;
            if (!inRange(r.get("gmtCreate").getAsLong(), str(in, "startDate"), str(in, "endDate"))) continue;
            BigDecimal amount = new BigDecimal(str(r, "payorAmount"));
            if (!str(in, "startAmount").isEmpty() && amount.compareTo(new BigDecimal(str(in, "startAmount"))) < 0) continue;
            if (!str(in, "endAmount").isEmpty() && amount.compareTo(new BigDecimal(str(in, "endAmount"))) > 0) continue;
            list.add(r);
        }
        JsonObject o = page(list, in);
        o.add("records", o.remove("list"));
        return o;
    }

    /**
     * The record categories that the app asks for (FilterAllDialog, the record screens) and the trade
     * types each one lists; any other value is a trade type itself. The types are those of
     * TradeTypeManager: 0 account activation, 1 2 10 11 14 16 17 18 22 26 money received, 3 23 25
     * remittances, 4 exchange, 5 7 transfers, 8 withdrawal, 9 information service, 12 balance
     * account, 13 same-name transfer, 15 account, 19 RMB settlement, 20 21 open banking.
     */
    private static final List<String> TRANSFERS = List.of("3", "5", "7", "23", "25");
    private static final Map<String, List<String>> CATEGORIES = Map.ofEntries(
            Map.entry("TRANSFERPAY", TRANSFERS),
            Map.entry("EURTRANS", List.of("5", "7")),
            Map.entry("INTERTRANS", List.of("3", "23", "25")),
            Map.entry("SAMENAMETRANSFER", List.of("13")),
            Map.entry("BALANCETRANS", List.of("8")),
            Map.entry("INCOMEPAY", List.of("1", "2", "10", "11", "14", "16", "17", "18", "22", "26")),
            Map.entry("EXCHANGE", List.of("4")),
            Map.entry("SETTLEMENTREMITTANCE", List.of("19")),
            Map.entry("TRANSFERACCOUNT", List.of("12", "15")),
            Map.entry("OTHER", List.of("0", "9")),
            Map.entry("PLAIS20", List.of("20")),
            Map.entry("PLAIS21", List.of("21")),
            // the recent payees' kinds (queryLastTradeContact)
            Map.entry("TRANSFER", TRANSFERS),
            Map.entry("BALANCEWITHDRAW", List.of("8")));

    /** Whether a trade of that type belongs to the category (empty: every type). */
    private static boolean ofCategory(String category, String tradeType) {
        return category.isEmpty() || CATEGORIES.getOrDefault(category, List.of(category)).contains(tradeType);
    }

    /** Dates come as yyyy-MM-dd or yyyyMMdd, with or without a time, or as the app's epoch milliseconds. */
    private static boolean inRange(long time, String start, String end) {
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date(time));
        return (day(start).isEmpty() || day.compareTo(day(start)) >= 0) && (day(end).isEmpty() || day.compareTo(day(end)) <= 0);
    }

    private static String day(String date) {
        if (date.matches("\\d{11,}")) return new SimpleDateFormat("yyyyMMdd").format(new Date(Long.parseLong(date)));
        String digits = date.replaceAll("[^0-9]", "");
        return digits.length() < 8 ? "" : digits.substring(0, 8);
    }

    // ---------------------------------------------------------------- scheduled payments

    private JsonObject schedule(User u, JsonObject in, JsonObject op, String status) {
        boolean update = !str(in, "id").isEmpty();
        JsonObject sc = update ? find(u.schedules, str(in, "id")) : obj("id", "S" + serial++);
        copy(in, sc);
        sc.remove("payPassword");
        String country = !str(sc, "bankCountry").isEmpty() ? str(sc, "bankCountry") : country(str(sc, "payeeSwiftBic"), str(sc, "payeeAccountNo"));
        sc.addProperty("fileInfo", papers(u, sc, country));
        sc.addProperty("channel", channel(sc)); // the detail screen reads it as channel
        sc.addProperty("payorAccountName", name(u));
        sc.addProperty("clientId", u.clientId);
        sc.addProperty("status", status);
        sc.addProperty("updateTime", Long.toString(System.currentTimeMillis()));
        if (op != null) sc.addProperty("checkName", "");
        if (!update) {
            sc.addProperty("scheduledNumber", str(sc, "id"));
            sc.addProperty("createTime", Long.toString(System.currentTimeMillis()));
            u.schedules.add(sc);
        }
        course(sc, update ? "1" : "0");
        return obj("scheduledNumber", str(sc, "scheduledNumber"));
    }

    /**
     * The payment's route: the one that scheduledTransferChannelMapping gave the app, which sends it
     * back as bussChannel (5 is a remittance with papers); a scheduled payment keeps it as channel.
     */
    private static String channel(JsonObject in) {
        String channel = !str(in, "bussChannel").isEmpty() ? str(in, "bussChannel") : str(in, "channel");
        return channel.isEmpty() ? "1" : channel;
    }

    /**
     * The route of a payment from the customer's account payorAccountNo, of type accChannel, to
     * payeeAccountNo: 1 (SEPA) from the Euro account (type 1), which pays in the SEPA area only, or
     * to a payee bank in the SEPA area (isEurope in countries.json); 5 (a remittance with papers)
     * to a payee bank in China; 4 (SWIFT, papers optional) to any other. The payee bank's country
     * is that of the customer's payee with that account number, else that of the IBAN.
     */
    private int transferChannel(User u, JsonObject in) {
        if (own(u, str(in, "payorAccountNo")).isEmpty()) throw new Refused(NOT_FOUND, "No such paying account: " + str(in, "payorAccountNo"));
        if (str(in, "accChannel").equals("1")) return 1;
        String no = str(in, "payeeAccountNo").replace(" ", ""), country = country("", no);
        for (JsonObject p : u.payees) if (sameAccountNo(p, no)) country = str(p, "bankCountry");
        for (JsonObject p : u.friends) if (sameAccountNo(p, no)) country = str(p, "bankCountry");
        return inEurope(country) ? 1 : country.equalsIgnoreCase("CN") ? 5 : 4;
    }

    /** The purposes offered for payments to a bank of that country (every one for none): those not barred there (notFor). */
    private JsonArray purposes(String country) {
        JsonArray list = new JsonArray();
        for (JsonElement e : enums.getAsJsonArray("E_REMITTANCEUSE")) {
            if (country.isEmpty() || !listed(e.getAsJsonObject(), "notFor", country.toUpperCase())) list.add(e);
        }
        return list;
    }

    private JsonObject purpose(String key, String country) {
        for (JsonElement e : purposes(country)) if (str(e.getAsJsonObject(), "key").equals(key)) return e.getAsJsonObject();
        throw new Refused(BAD_STATE, "Choose a purpose from the list for a payment to " + (country.isEmpty() ? "this bank" : country));
    }

    /**
     * The order's papers (fileInfo: [{fileId, fileType}]) as the bank holds them, each with its
     * file's name and address. A remittance with papers (channel 5) takes a purpose from the list
     * of the payee bank's country, a type on each file that the purpose takes, and for a payee bank
     * in China at least one file.
     */
    private String papers(User u, JsonObject in, String country) {
        JsonArray list = str(in, "fileInfo").startsWith("[") ? JsonParser.parseString(str(in, "fileInfo")).getAsJsonArray() : new JsonArray();
        JsonObject use = channel(in).equals("5") ? purpose(str(in, "remittanceUse"), country) : null;
        if (use != null && list.isEmpty() && country.equalsIgnoreCase("CN")) throw new Refused(BAD_STATE, "A payment to a bank in China needs a document");
        for (JsonElement e : list) {
            JsonObject f = e.getAsJsonObject();
            Object[] file = files.get(str(f, "fileId"));
            if (file == null || file[2] != u) throw new Refused(NOT_FOUND, "No such file: " + str(f, "fileId"));
            if (use != null && !listed(use, "fileTypes", str(f, "fileType"))) {
                throw new Refused(BAD_STATE, "Choose a type for " + file[0] + " that the purpose takes");
            }
            f.addProperty("fileName", (String) file[0]);
            f.addProperty("fileUrl", fileUrl(str(f, "fileId")));
        }
        return list.toString();
    }

    private static void course(JsonObject sc, String operationType) {
        JsonArray courses = sc.has("courses") ? sc.getAsJsonArray("courses") : new JsonArray();
        sc.remove("courses");
        JsonObject c = obj("operationType", operationType);
        c.addProperty("updateTime", Long.toString(System.currentTimeMillis()));
        c.addProperty("courseDetail", sc.toString());
        courses.add(c);
        sc.add("courses", courses);
    }

    private static JsonObject scheduled(User u, String number) {
        for (JsonObject sc : u.schedules) if (str(sc, "scheduledNumber").equals(number)) return sc;
        throw new Refused(NOT_FOUND, "No such scheduled payment: " + number);
    }

    /** Runs the scheduled payments due today that have not run today. */
    synchronized void runSchedules() {
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        for (User u : users.values()) {
            for (JsonObject sc : u.schedules) {
                if (!(str(sc, "status").equals("0") || str(sc, "status").equals("1")) || str(sc, "lastRun").equals(today) || !due(sc, today)) continue;
                sc.addProperty("lastRun", today);
                sc.addProperty("status", "1");
                Session s = new Session();
                s.user = u;
                try {
                    JsonObject payee = str(sc, "bankAccountInfo").startsWith("{") ? JsonParser.parseString(str(sc, "bankAccountInfo")).getAsJsonObject() : null;
                    if (payee != null && str(payee, "bankAccountNo").isEmpty()) payee = null;
                    if (payee != null) payee.remove("reviewStatus");
                    String no = str(preOrder(s, sc, "7", payee), "transactionNo");
                    pay(s, no, obj("payPassword", u.payPassword));
                } catch (Refused r) {
                    message(u, "Scheduled payment failed", r.getMessage(), "", "");
                }
            }
        }
    }

    private static boolean due(JsonObject sc, String today) {
        String from = day(str(sc, "effectiveDate")), to = day(str(sc, "expiryDate"));
        if (today.compareTo(from) < 0 || (!to.isEmpty() && today.compareTo(to) > 0)) return false;
        java.time.LocalDate d = java.time.LocalDate.parse(today, java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        int day = sc.has("cycleDay") ? sc.get("cycleDay").getAsInt() : -1;
        // The app's codes: "01" once, "02" weekly (cycleWeek 0 = Sunday), "03" monthly, "04" yearly.
        switch (str(sc, "frequency")) {
            case "02": return sc.has("cycleWeek") && d.getDayOfWeek().getValue() % 7 == sc.get("cycleWeek").getAsInt();
            case "03": return d.getDayOfMonth() == day;
            case "04": return d.getDayOfMonth() == day && sc.has("cycleMonth") && d.getMonthValue() == sc.get("cycleMonth").getAsInt();
            default: return today.equals(from);
        }
    }

    // ---------------------------------------------------------------- payees, messages, search

    /** An online banking user's payee awaits the administrator's review ("3"); "1" is approved. */
    private JsonObject addPayee(List<JsonObject> list, JsonObject in, JsonObject op, String ccy, String country) {
        JsonObject p = obj("id", "P" + serial++);
        editPayee(p, in, ccy, country);
        p.addProperty("reviewStatus", op == null ? "1" : "3");
        list.add(p);
        return p;
    }

    /**
     * Takes the payee's details from the request, with its currency where its kind has one (ccy, else
     * as given) and its bank's country (country, else as given, else from the SWIFT code or the
     * IBAN), and whether that country is in Europe (isEurope 1), as countries.json says.
     */
    private void editPayee(JsonObject p, JsonObject in, String ccy, String country) {
        copy(in, p);
        for (String k : new String[]{"payPassword", "pwd"}) p.remove(k);
        if (ccy != null) p.addProperty("ccy", ccy);
        if (country == null) country = !str(p, "bankCountry").isEmpty() ? str(p, "bankCountry") : country(str(p, "swift"), str(p, "bankAccountNo"));
        p.addProperty("bankCountry", country);
        p.addProperty("isEurope", inEurope(country) ? 1 : 0);
        p.addProperty("name", str(p, "bankAccountName"));
        p.addProperty("updateTime", System.currentTimeMillis());
    }

    /** The country of a bank: letters 5 and 6 of its SWIFT code, else the first two of an IBAN. */
    private static String country(String swift, String accountNo) {
        String bic = swift.replace(" ", "").toUpperCase(), iban = accountNo.replace(" ", "").toUpperCase();
        if (bic.matches("[A-Z]{6}[A-Z0-9]{2}([A-Z0-9]{3})?")) return bic.substring(4, 6);
        return iban.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]+") ? iban.substring(0, 2) : "";
    }

    private boolean inEurope(String country) {
        for (JsonElement e : countries.getAsJsonArray("countrieList")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "isocode").equalsIgnoreCase(country)) return str(c, "isEurope").equals("1");
        }
        return false;
    }

    private JsonObject payee(User u, String id) {
        if (id.isEmpty()) return null;
        for (JsonObject p : u.payees) if (str(p, "id").equals(id)) return p;
        for (JsonObject p : u.friends) if (str(p, "id").equals(id)) return p;
        for (JsonObject r : u.recents) {
            if (!str(r, "id").equals(id)) continue;
            JsonObject stored = id.equals(str(r, "bankAccountInfoReviewId")) ? null : payee(u, str(r, "bankAccountInfoReviewId"));
            if (stored != null) return stored;
            JsonObject p = obj("id", id); // the payee the row stands for
            p.addProperty("bankAccountNo", str(r, "bankAccountNo"));
            p.addProperty("bankAccountName", str(r, "userName"));
            p.addProperty("bankName", str(r, "bankName"));
            p.addProperty("ccy", str(r, "ccy"));
            p.addProperty("bankCountry", str(r, "bankCountry"));
            return p;
        }
        return null;
    }

    private void message(User u, String title, String content, String transno, String tradetype) {
        JsonObject m = obj("id", "M" + serial++);
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("pushtimeFormat", now());
        m.addProperty("readstatus", "0");
        m.addProperty("transno", transno);
        m.addProperty("tradetype", tradetype);
        u.messages.add(m);
    }

    private JsonObject searchList(String text) {
        JsonArray list = new JsonArray();
        for (JsonElement e : search.getAsJsonArray("typeList")) {
            JsonObject group = e.getAsJsonObject().deepCopy();
            JsonArray hits = new JsonArray();
            for (JsonElement q : group.getAsJsonArray("questionList")) {
                if (q.toString().toLowerCase().contains(text.toLowerCase())) hits.add(q);
            }
            group.add("questionList", hits);
            if (hits.size() > 0) list.add(group);
        }
        return obj("typeList", list);
    }

    private JsonObject searchDetail(String id) {
        for (JsonElement e : search.getAsJsonArray("typeList")) {
            for (JsonElement q : e.getAsJsonObject().getAsJsonArray("questionList")) {
                if (str(q.getAsJsonObject(), "id").equals(id)) return q.getAsJsonObject();
            }
        }
        throw new Refused(NOT_FOUND, "No such entry");
    }

    // ---------------------------------------------------------------- files and receipts

    /** Where a stored file is downloaded from. */
    private String fileUrl(String fileId) {
        return baseUrl + "/ipu/scfs/mobileService/DLCertPortal?fileId=" + fileId;
    }

    synchronized JsonObject storeFile(String session, String name, String fileType, byte[] bytes) {
        User u = session(session).user;
        String id = "F" + serial++;
        files.put(id, new Object[]{name, bytes, u});
        JsonObject o = obj("fileId", id);
        o.addProperty("fileName", name);
        o.addProperty("fileType", fileType);
        o.addProperty("fileUrl", fileUrl(id));
        o.addProperty("path", str(o, "fileUrl"));
        if (fileType.equals("idCard")) o.addProperty("idNumber", str(u.person, "code")); // known from the identity check
        return o;
    }

    synchronized byte[] file(String id) {
        Object[] f = files.get(id);
        if (f == null) throw new Refused(NOT_FOUND, "No such file");
        return (byte[]) f[1];
    }

    /** A receipt of one transaction (id), or a statement of an account (accnum, start, end). */
    synchronized byte[] receipt(String session, String kind, String id, String accnum, String start, String end) {
        User u = session(session).user;
        List<String> lines = new ArrayList<>();
        if (id != null) {
            JsonObject t = trade(u, id);
            lines.add("IPU Bank - transaction receipt");
            for (String k : new String[]{"transactionNo", "payorAccountName", "payorAccountNo", "payorAmount", "payorCurrency",
                    "payeeAccountName", "payeeAccountNo", "payeeBank", "settleAmount", "payeeCurrency", "feeAmount", "postscript"}) {
                lines.add(k + ": " + str(t, k));
            }
            lines.add("tradeStatus: " + str(t, "tradeStatus") + "   time: " + new Date(t.get("gmtTreade").getAsLong()));
        } else {
            lines.add("IPU Bank - statement of " + accnum + " (" + start + " - " + end + ")");
            JsonObject in = obj("accountNo", accnum == null ? "" : accnum);
            in.addProperty("startDate", start == null ? "" : start);
            in.addProperty("endDate", end == null ? "" : end);
            in.addProperty("size", 1000);
            for (JsonElement e : records(u, in).getAsJsonArray("records")) {
                JsonObject t = e.getAsJsonObject();
                lines.add(new SimpleDateFormat("yyyy-MM-dd").format(new Date(t.get("gmtCreate").getAsLong())) + "  "
                        + str(t, "transactionNo") + "  " + str(t, "payorAmount") + " " + str(t, "payorCurrency") + "  " + str(t, "payeeAccountName"));
            }
            for (Account a : own(u, accnum == null ? "" : accnum)) lines.add("Balance: " + money(balance(a, end == null ? "" : end)) + " " + a.ccy);
        }
        return Pdf.of(lines);
    }

    /** The account's balance at the end of that day: its opening deposit, if open by then, and its trades settled by then. */
    private BigDecimal balance(Account a, String end) {
        BigDecimal b = inRange(a.created, "", end) ? a.deposit : BigDecimal.ZERO;
        for (JsonObject t : trades.values()) {
            if (!t.has("gmtSettle") || !inRange(t.get("gmtSettle").getAsLong(), "", end)) continue;
            if (a == account(str(t, "payorAccountNo"), str(t, "payorCurrency"))) b = b.subtract(new BigDecimal(str(t, "payorAmount")));
            if (a == account(str(t, "payeeAccountNo"), str(t, "payeeCurrency"))) b = b.add(new BigDecimal(str(t, "settleAmount")));
        }
        return b;
    }

    // ---------------------------------------------------------------- helpers

    private String token() {
        return new BigInteger(128, random).toString(16);
    }

    private static String phone(JsonObject in) {
        return str(in, "regionCode") + str(in, "mobile");
    }

    private static BigDecimal amount(JsonObject in, String key) {
        try {
            BigDecimal a = new BigDecimal(str(in, key).replace(",", "")).setScale(2, RoundingMode.HALF_UP);
            if (a.signum() <= 0) throw new NumberFormatException();
            return a;
        } catch (NumberFormatException e) {
            throw new Refused(BAD_STATE, "The amount is not valid");
        }
    }

    private static String money(BigDecimal a) {
        return a.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonObject find(List<JsonObject> list, String id) {
        for (JsonObject o : list) if (str(o, "id").equals(id)) return o;
        throw new Refused(NOT_FOUND, "Not found: " + id);
    }

    private static JsonObject page(JsonArray all, JsonObject in) {
        int size = in.has("size") ? Integer.parseInt(str(in, "size")) : 10, page = in.has("page") ? Integer.parseInt(str(in, "page")) : 1;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) list.add(all.get(i));
        JsonObject o = obj("list", list);
        o.addProperty("total", all.size());
        o.addProperty("pages", (all.size() + size - 1) / size);
        return o;
    }

    private static void copy(JsonObject from, JsonObject to) {
        for (String k : from.keySet()) {
            if (!k.equals("token") && !k.equals("userId") && !k.equals("clientId") && !k.equals("userType")) to.add(k, from.get(k));
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Whether the payee's account number is that one, spaces and case aside. */
    private static boolean sameAccountNo(JsonObject payee, String no) {
        return str(payee, "bankAccountNo").replace(" ", "").equalsIgnoreCase(no.replace(" ", ""));
    }

    /** Whether the comma-separated list under key holds the value. */
    private static boolean listed(JsonObject o, String key, String value) {
        return List.of(str(o, key).split(",")).contains(value);
    }

    static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof JsonElement) o.add(key, (JsonElement) value);
        else if (value instanceof Number) o.addProperty(key, (Number) value);
        else if (value instanceof Boolean) o.addProperty(key, (Boolean) value);
        else o.addProperty(key, value == null ? "" : value.toString());
        return o;
    }
}
