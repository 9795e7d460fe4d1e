// Stands in for the app's backend: the seed's accounts, policies, ads and versions, and the work
// each endpoint does over them. Changes (passwords, nicknames, avatars, push ids, surrenders,
// uploads, feedback) live as long as the server.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class BackendData {

    /** One API path: takes the request DTO, returns the answer or throws a Refusal. */
    interface Endpoint {
        Answer call(JsonObject dto);
    }

    static final class Answer {
        final String msg;
        final JsonElement result;

        Answer(String msg, JsonElement result) {
            this.msg = msg;
            this.result = result;
        }
    }

    /** A refused request: a status other than "10" and the message the app shows. */
    static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String status;

        Refusal(String status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private static final String REFUSED = "20";
    /** The LoginEntity fields the app reads (validateCode is added per answer). */
    private static final String[] LOGIN_FIELDS = {"regCode", "mobile", "partyName", "certyCode", "email", "gender",
            "nickName", "partyImgPath", "approvedStatus"};

    private final String baseUrl;
    private final File uploadDir;
    private final JsonObject seed;
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> policies = new ArrayList<>();
    private final Map<String, JsonObject> products = new HashMap<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /** Codes waiting to be checked, by mobile + "|" + transCode. */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> lastSmsCodes = new HashMap<>();
    /** Mobiles whose identity (name and ID number) was checked; the next SMS login approves them. */
    private final Set<String> identityChecked = new HashSet<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int uploadSeq;

    BackendData(JsonObject seed, String baseUrl, File uploadDir) {
        this.seed = seed;
        this.baseUrl = baseUrl;
        this.uploadDir = uploadDir;
        for (JsonElement e : array(seed, "users")) {
            users.add(e.getAsJsonObject());
        }
        for (JsonElement e : array(seed, "policies")) {
            policies.add(e.getAsJsonObject());
        }
        for (JsonElement e : array(seed, "products")) {
            products.put(s(e.getAsJsonObject(), "productId"), e.getAsJsonObject());
        }
        endpoints.put("yb_PolicyAcc/policyAccList", this::policyAccList);
        endpoints.put("app/version", this::version);
        endpoints.put("jybConfig/getAdImgInfo", this::adImgInfo);
        endpoints.put("yb_PolicyAcc/categoryList", this::categoryList);
        endpoints.put("yb_PolicyAcc/accClQuery", this::accClQuery);
        endpoints.put("queryPolicy/detailForCap", this::detailForCap);
        endpoints.put("refundApply/refundTrial", this::refundTrial);
        endpoints.put("loan/uploadPic", this::loanUploadPic);
        endpoints.put("loan/screenage", this::screenage);
        endpoints.put("refundApply/refundApply", this::refundApply);
        endpoints.put("queryPolicy/newGetElePolicy", this::elePolicy);
        endpoints.put("newYb_register/login", this::weChatLogin);
        endpoints.put("login/exitAppLogin", this::exitAppLogin);
        endpoints.put("login/mobileLogin", this::mobileLogin);
        endpoints.put("customer/feebacksave", this::feedbackSave);
        endpoints.put("YB_person/findPersonInfo", this::findPersonInfo);
        endpoints.put("yb_register/we_chat_IdCard_validate", this::idCardValidate);
        endpoints.put("sms/sendSms", this::sendSms);
        endpoints.put("sms/checkSms", this::checkSms);
        endpoints.put("newYb_register/weChat_YB_confirm", this::weChatConfirm);
        endpoints.put("login/appLogin", this::appLogin);
        endpoints.put("YB_person/personModify", this::personModify);
        endpoints.put("jybConfig/uploadPic", this::uploadPic);
        endpoints.put("login/modifyUserInfo", this::modifyUserInfo);
        endpoints.put("jybConfig/sycGeTuiId", this::syncPushId);
    }

    Endpoint endpoint(String path) {
        return endpoints.get(path);
    }

    // ---------------------------------------------------------------- home

    private Answer policyAccList(JsonObject dto) {
        JsonObject user = userByRegCode(required(dto, "userId", "用户编号不能为空"));
        String category = required(dto, "categoryCode", "产品类别不能为空");
        List<JsonObject> rows = new ArrayList<>();
        BigDecimal premiums = BigDecimal.ZERO;
        BigDecimal yesterday = BigDecimal.ZERO;
        BigDecimal asset = BigDecimal.ZERO;
        int count = 0;
        for (JsonObject policy : policiesOf(user)) {
            if (!category.equals(s(product(policy), "categoryCode"))) {
                continue;
            }
            JsonObject row = accRow(policy);
            rows.add(row);
            if (inForce(policy)) {
                count++;
                premiums = premiums.add(dec(s(policy, "premium")));
                yesterday = yesterday.add(dec(s(row, "cint")));
                asset = asset.add(dec(s(row, "endPrinInt")));
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalPremiums", money(premiums));
        if ("0202".equals(category)) {
            result.addProperty("yesterdayIncome", money(yesterday));
            result.addProperty("totalAsset", money(asset));
        }
        if ("0203".equals(category)) {
            // what the in-force policies pay at maturity beyond their premiums
            result.addProperty("totalExpire", money(asset.subtract(premiums)));
        }
        result.addProperty("policyCount", String.valueOf(count));
        result.addProperty("revisitFlag", revisitFlag(user));
        JsonObject page = new JsonObject();
        page.add("list", page(rows, s(dto, "pageNum"), s(dto, "rows")));
        result.add("policyAccList", page);
        return new Answer("查询成功", result);
    }

    /** One list row (PolicyAccEntity) of a policy, its amounts worked out from the policy and its profit rows. */
    private JsonObject accRow(JsonObject policy) {
        JsonObject product = product(policy);
        JsonObject row = new JsonObject();
        row.addProperty("policyNo", s(policy, "policyNo"));
        row.addProperty("proposalNo", s(policy, "proposalNo"));
        row.addProperty("productId", s(policy, "productId"));
        row.addProperty("productName", s(product, "productName"));
        row.addProperty("policyState", s(policy, "policyState"));
        row.addProperty("insuranceBeginDate", s(policy, "effectiveDate"));
        row.addProperty("insuranceEndDate", s(policy, "expiryDate"));
        row.addProperty("insurancePeriod", s(policy, "insurancePeriod"));
        String category = s(product, "categoryCode");
        if ("0202".equals(category)) {
            row.addProperty("settleRate", s(product, "settleRate"));
            List<JsonObject> profits = profits(policy);
            if (profits.isEmpty()) {
                row.addProperty("endPrinInt", money(dec(s(policy, "premium"))));
                row.addProperty("cint", "0.00");
                row.addProperty("totalInt", "0.00");
                row.addProperty("totalDate", "");
            } else {
                JsonObject latest = profits.get(0);
                BigDecimal total = BigDecimal.ZERO;
                for (JsonObject p : profits) {
                    total = total.add(dec(s(p, "cint")));
                }
                boolean yesterday = today().minusDays(1).toString().equals(s(latest, "settleDate"));
                row.addProperty("endPrinInt", money(dec(s(latest, "endPrinInt"))));
                row.addProperty("cint", yesterday ? money(dec(s(latest, "cint"))) : "0.00");
                row.addProperty("totalInt", money(total));
                row.addProperty("totalDate", s(latest, "settleDate"));
            }
        } else if ("0203".equals(category)) {
            BigDecimal premium = dec(s(policy, "premium"));
            BigDecimal maturity = accrued(premium, product, new BigDecimal(s(product, "periodYears")));
            row.addProperty("discountRate", s(product, "discountRate"));
            row.addProperty("discountType", s(product, "discountType"));
            row.addProperty("discountPeriod", s(product, "periodYears") + "年");
            row.addProperty("endPrinInt", money(maturity));
        } else {
            row.addProperty("endPrinInt", money(dec(s(policy, "premium"))));
        }
        return row;
    }

    private Answer categoryList(JsonObject dto) {
        JsonObject user = userByRegCode(required(dto, "userId", "用户编号不能为空"));
        TreeSet<String> codes = new TreeSet<>();
        for (JsonObject policy : policiesOf(user)) {
            codes.add(s(product(policy), "categoryCode"));
        }
        if (codes.isEmpty()) {
            throw refuse("您名下暂无保单");
        }
        JsonArray list = new JsonArray();
        for (String code : codes) {
            JsonObject item = new JsonObject();
            item.addProperty("categoryName", categoryName(code));
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("categoryList", list);
        return new Answer("查询成功", result);
    }

    private Answer adImgInfo(JsonObject dto) {
        String adCode = required(dto, "adCode", "广告位不能为空");
        List<JsonObject> ads = new ArrayList<>();
        for (JsonElement e : array(seed, "ads")) {
            JsonObject ad = e.getAsJsonObject();
            if (adCode.equals(s(ad, "adCode"))) {
                JsonObject item = new JsonObject();
                item.addProperty("adImgUrl", url(s(ad, "adImgUrl")));
                item.addProperty("adUrl", url(s(ad, "adUrl")));
                item.addProperty("isLogin", s(ad, "isLogin"));
                ads.add(item);
            }
        }
        JsonObject info = new JsonObject();
        info.add("list", page(ads, s(dto, "pageNum"), s(dto, "row")));
        JsonObject result = new JsonObject();
        result.add("adPageInfo", info);
        return new Answer("查询成功", result);
    }

    private Answer version(JsonObject dto) {
        String version = required(dto, "version", "版本号不能为空");
        for (JsonElement e : array(seed, "appVersions")) {
            JsonObject app = e.getAsJsonObject();
            if (same(s(app, "platform"), s(dto, "platform")) && same(s(app, "project"), s(dto, "project"))) {
                boolean isNew = compareVersions(version, s(app, "version")) >= 0;
                JsonObject result = new JsonObject();
                result.addProperty("isNew", isNew);
                result.addProperty("appPath", url(s(app, "appPath")));
                return new Answer(isNew ? "已是最新版本" : "发现新版本" + s(app, "version"), result);
            }
        }
        throw refuse("未找到该应用的版本信息");
    }

    // ---------------------------------------------------------------- policy

    private Answer accClQuery(JsonObject dto) {
        JsonObject policy = policyByNo(required(dto, "policyNo", "保单号不能为空"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : profits(policy)) {
            JsonObject row = new JsonObject();
            row.addProperty("settleDate", s(p, "settleDate"));
            row.addProperty("cint", money(dec(s(p, "cint"))));
            row.addProperty("endPrinInt", money(dec(s(p, "endPrinInt"))));
            rows.add(row);
        }
        JsonObject list = new JsonObject();
        list.add("list", page(rows, s(dto, "pageNum"), s(dto, "rows")));
        JsonObject result = new JsonObject();
        result.add("orderAssetsList", list);
        return new Answer("查询成功", result);
    }

    private Answer detailForCap(JsonObject dto) {
        JsonObject policy = policyByNo(required(dto, "policyNo", "保单号不能为空"));
        JsonObject product = product(policy);
        JsonObject owner = owner(policy);
        boolean lifelong = "W".equals(s(policy, "insurancePeriod"));

        JsonObject bean = new JsonObject();
        bean.addProperty("policyNo", s(policy, "policyNo"));
        bean.addProperty("policyStatus", statusCode(policy));
        bean.addProperty("applicationDate", s(policy, "applicationDate"));

        JsonObject holder = new JsonObject();
        holder.addProperty("name", s(owner, "partyName"));
        holder.addProperty("certiType", s(owner, "certyType"));
        holder.addProperty("certiCode", s(owner, "certyCode"));
        bean.add("holder", holder);

        JsonArray insureds = new JsonArray();
        for (JsonElement e : array(policy, "insureds")) {
            insureds.add(pick(e.getAsJsonObject(), "name", "certiType", "certiCode"));
        }
        bean.add("insureds", insureds);
        JsonArray benefits = new JsonArray();
        for (JsonElement e : array(policy, "benefits")) {
            benefits.add(pick(e.getAsJsonObject(), "isLegal", "name", "certiType", "certiCode"));
        }
        bean.add("benefits", benefits);

        JsonArray products = new JsonArray();
        JsonObject main = new JsonObject();
        main.addProperty("prdName", s(product, "productName"));
        main.addProperty("isMainProduct", "M");
        main.addProperty("stdPremBf", money(dec(s(policy, "premium"))));
        main.addProperty("sumAssured", money(dec(s(policy, "sumAssured"))));
        main.addProperty("effectiveDate", s(policy, "effectiveDate"));
        main.addProperty("expiryDate", lifelong ? "终身" : s(policy, "expiryDate"));
        products.add(main);
        for (JsonElement e : array(policy, "riders")) {
            JsonObject rider = e.getAsJsonObject();
            JsonObject p = new JsonObject();
            p.addProperty("prdName", s(rider, "prdName"));
            p.addProperty("isMainProduct", "A");
            p.addProperty("stdPremBf", money(dec(s(rider, "stdPremBf"))));
            p.addProperty("sumAssured", money(dec(s(rider, "sumAssured"))));
            p.addProperty("effectiveDate", s(policy, "effectiveDate"));
            p.addProperty("expiryDate", lifelong ? "终身" : s(policy, "expiryDate"));
            products.add(p);
        }
        bean.add("products", products);

        // clauses first, then notices: the app reads the groups by position
        JsonArray classify = new JsonArray();
        classify.add(commentGroup(product, "clauses"));
        classify.add(commentGroup(product, "notices"));

        JsonObject result = new JsonObject();
        result.add("policy", bean);
        result.addProperty("refundFlag", surrenderable(policy) ? "1" : "0");
        result.addProperty("canLoan", inForce(policy) && policy.has("canLoan") && policy.get("canLoan").getAsBoolean());
        result.add("productCommentClassifyList", classify);
        return new Answer("查询成功", result);
    }

    private JsonObject commentGroup(JsonObject product, String key) {
        JsonArray details = new JsonArray();
        for (JsonElement e : array(product, key)) {
            JsonObject c = e.getAsJsonObject();
            JsonObject d = new JsonObject();
            d.addProperty("productCommentText", s(c, "productCommentText"));
            d.addProperty("productCommentFilePath", url("files/" + s(c, "file")));
            details.add(d);
        }
        JsonObject group = new JsonObject();
        group.add("productCommentDetails", details);
        return group;
    }

    private Answer elePolicy(JsonObject dto) {
        JsonObject policy = policyByNo(required(dto, "policyNo", "保单号不能为空"));
        String file = s(policy, "ePolicy");
        if (empty(file)) {
            throw refuse("电子保单尚未生成");
        }
        JsonObject result = new JsonObject();
        result.addProperty("url", url("files/" + file));
        return new Answer("查询成功", result);
    }

    /** The figures of a surrender today: type "1" inside the hesitation period, else "2". */
    private static final class Quote {
        String surrendType;
        LocalDate hesitantEnd;
        BigDecimal holding;
        BigDecimal fee;
        BigDecimal value;
    }

    private Quote quote(JsonObject policy) {
        JsonObject product = product(policy);
        LocalDate effective = LocalDate.parse(s(policy, "effectiveDate"));
        int hesitateDays = product.has("hesitateDays") ? product.get("hesitateDays").getAsInt() : 15;
        LocalDate today = today();
        BigDecimal premium = dec(s(policy, "premium"));
        Quote q = new Quote();
        q.hesitantEnd = effective.plusDays(hesitateDays);
        if (!today.isAfter(q.hesitantEnd)) {
            q.surrendType = "1";
            q.holding = premium;
            q.fee = BigDecimal.ZERO;
        } else {
            q.surrendType = "2";
            String category = s(product, "categoryCode");
            if ("0202".equals(category)) {
                List<JsonObject> profits = profits(policy);
                q.holding = profits.isEmpty() ? premium : dec(s(profits.get(0), "endPrinInt"));
            } else if ("0203".equals(category)) {
                BigDecimal years = new BigDecimal(ChronoUnit.DAYS.between(effective, today))
                        .divide(new BigDecimal(365), 6, RoundingMode.HALF_UP)
                        .min(new BigDecimal(s(product, "periodYears")));
                q.holding = accrued(premium, product, years);
            } else {
                q.holding = premium;
            }
            int policyYear = Period.between(effective, today).getYears() + 1;
            JsonArray rates = array(product, "surrenderFeeRates");
            BigDecimal rate = policyYear <= rates.size() ? dec(rates.get(policyYear - 1).getAsString()) : BigDecimal.ZERO;
            q.fee = q.holding.multiply(rate).setScale(2, RoundingMode.HALF_UP);
        }
        q.holding = q.holding.setScale(2, RoundingMode.HALF_UP);
        q.value = q.holding.subtract(q.fee);
        return q;
    }

    private Answer refundTrial(JsonObject dto) {
        JsonObject policy = policyByNo(required(dto, "policyNo", "保单号不能为空"));
        checkSurrenderable(policy);
        Quote q = quote(policy);
        JsonObject product = product(policy);
        JsonObject owner = owner(policy);
        JsonObject bank = policy.getAsJsonObject("bank");
        JsonObject result = new JsonObject();
        result.addProperty("policyNo", s(policy, "policyNo"));
        result.addProperty("mainProdName", s(product, "productName"));
        result.addProperty("effectiveDate", s(policy, "effectiveDate"));
        result.addProperty("hesitantPeriodEndDate", q.hesitantEnd.toString());
        result.addProperty("holderName", s(owner, "partyName"));
        result.addProperty("holderCertiType", s(owner, "certyType"));
        result.addProperty("holderCertiCode", s(owner, "certyCode"));
        result.addProperty("bankName", s(bank, "bankName"));
        result.addProperty("accountCode", s(bank, "accountCode"));
        result.addProperty("surrendType", q.surrendType);
        result.addProperty("handlingFee", money(q.fee));
        result.addProperty("surrendValue", money(q.value));
        return new Answer("试算成功", result);
    }

    private Answer refundApply(JsonObject dto) {
        JsonObject policy = policyByNo(required(dto, "policyNo", "保单号不能为空"));
        checkSurrenderable(policy);
        if (!"surrend".equals(s(dto, "transType"))) {
            throw refuse("业务类型错误");
        }
        String mobile = required(dto, "mobile", "手机号不能为空");
        JsonObject owner = owner(policy);
        if (!mobile.equals(s(owner, "mobile"))) {
            throw refuse("手机号与投保人预留手机号不一致");
        }
        checkCode(mobile, s(dto, "transCode"), s(dto, "smsCode"));
        Quote q = quote(policy);
        policy.addProperty("policyState", "4");
        JsonObject result = new JsonObject();
        result.addProperty("surrendValue", money(q.value));
        System.out.println("[backend] policy " + s(policy, "policyNo") + " surrendered, value " + money(q.value));
        return new Answer("退保申请已受理", result);
    }

    private void checkSurrenderable(JsonObject policy) {
        if (!inForce(policy)) {
            throw refuse("该保单已终止，不能退保");
        }
        if ("0".equals(s(policy, "refundFlag"))) {
            throw refuse("该保单不支持线上退保");
        }
    }

    private Answer loanUploadPic(JsonObject dto) {
        String pics = required(dto, "pics", "请选择要上传的图片");
        String lens = s(dto, "lens");
        if (!empty(lens) && !lens.trim().equals(String.valueOf(pics.length()))) {
            throw refuse("图片数据不完整，请重新上传");
        }
        String name = store("idcard", pics);
        JsonObject result = new JsonObject();
        result.addProperty("ftpPath", "upload/" + name);
        result.addProperty("serverPath", url("upload/" + name));
        return new Answer("上传成功", result);
    }

    private Answer screenage(JsonObject dto) {
        JsonArray images = array(dto, "images");
        if (images.size() == 0) {
            throw refuse("请上传身份证照片");
        }
        List<JsonObject> checked = new ArrayList<>();
        for (JsonElement e : images) {
            JsonObject image = e.getAsJsonObject();
            JsonObject policy = policyByNo(required(image, "businessNo", "业务号不能为空"));
            String fileName = required(image, "fileName", "影像文件名不能为空");
            String name = fileName.startsWith("upload/") ? fileName.substring("upload/".length()) : fileName;
            if (name.contains("/") || !new File(uploadDir, name).isFile()) {
                throw refuse("影像文件不存在: " + fileName);
            }
            checked.add(policy);
        }
        for (int i = 0; i < images.size(); i++) {
            JsonObject policy = checked.get(i);
            if (!policy.has("images")) {
                policy.add("images", new JsonArray());
            }
            policy.getAsJsonArray("images").add(images.get(i).deepCopy());
        }
        return new Answer("影像资料提交成功", null);
    }

    // ---------------------------------------------------------------- user

    private Answer mobileLogin(JsonObject dto) {
        String mobile = required(dto, "mobile", "请填写手机号码");
        String pwd = required(dto, "loginPwd", "请填写密码");
        JsonObject user = userByMobile(mobile);
        if (!pwd.equals(s(user, "loginPwd"))) {
            throw refuse("手机号或密码错误");
        }
        loggedIn(user, dto);
        return new Answer("登录成功", loginEntity(user, "0"));
    }

    private Answer weChatLogin(JsonObject dto) {
        String openId = required(dto, "openId", "微信授权失败，请重新授权");
        String unionId = s(dto, "unionId");
        for (JsonObject user : users) {
            if (openId.equals(s(user, "openId")) || (!empty(unionId) && unionId.equals(s(user, "unionId")))) {
                loggedIn(user, dto);
                return new Answer("登录成功", loginEntity(user, "0"));
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("validateCode", "1");
        return new Answer("该微信尚未绑定账户，请先进行身份认证", result);
    }

    private Answer exitAppLogin(JsonObject dto) {
        JsonObject user = userByRegCode(required(dto, "userId", "用户编号不能为空"));
        user.addProperty("loginStatus", "0");
        return new Answer("已退出登录", null);
    }

    private Answer findPersonInfo(JsonObject dto) {
        JsonObject user = userByRegCode(required(dto, "regCode", "用户编号不能为空"));
        return new Answer("查询成功", loginEntity(user, "0"));
    }

    private Answer idCardValidate(JsonObject dto) {
        String name = required(dto, "partyName", "请输入姓名");
        String certyCode = required(dto, "certyCode", "请输入身份证号");
        for (JsonObject user : users) {
            if (certyCode.equalsIgnoreCase(s(user, "certyCode"))) {
                if (!name.equals(s(user, "partyName"))) {
                    throw refuse("姓名与身份证号不匹配");
                }
                identityChecked.add(s(user, "mobile"));
                return new Answer("身份验证成功", new JsonPrimitive(s(user, "mobile")));
            }
        }
        throw refuse("未查询到该身份证号对应的账户");
    }

    private Answer sendSms(JsonObject dto) {
        String mobile = required(dto, "mobile", "请输入手机号");
        String transCode = required(dto, "transCode", "交易码不能为空");
        userByMobile(mobile);
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile + "|" + transCode, code);
        lastSmsCodes.put(mobile, code);
        System.out.println("[SMS] to " + mobile + " (transCode " + transCode + "): 您的验证码是 " + code);
        return new Answer("验证码已发送", null);
    }

    private Answer checkSms(JsonObject dto) {
        String mobile = required(dto, "mobile", "请输入手机号");
        userByMobile(mobile);
        checkCode(mobile, s(dto, "transCode"), s(dto, "smsCode"));
        return new Answer("验证成功", null);
    }

    private Answer appLogin(JsonObject dto) {
        String mobile = required(dto, "mobile", "请输入手机号");
        JsonObject user = userByMobile(mobile);
        checkCode(mobile, s(dto, "transCode"), s(dto, "smsCode"));
        confirmed(user, dto);
        return new Answer("登录成功", loginEntity(user, "0"));
    }

    private Answer weChatConfirm(JsonObject dto) {
        required(dto, "openId", "微信授权失败，请重新授权");
        String mobile = required(dto, "mobile", "请输入手机号");
        JsonObject user = userByMobile(mobile);
        checkCode(mobile, s(dto, "transCode"), s(dto, "smsCode"));
        confirmed(user, dto);
        return new Answer("微信绑定成功", loginEntity(user, "0"));
    }

    /** After an SMS-confirmed login: approve a checked identity, bind the WeChat openid if sent. */
    private void confirmed(JsonObject user, JsonObject dto) {
        if (identityChecked.remove(s(user, "mobile"))) {
            user.addProperty("approvedStatus", "0");
        }
        String openId = s(dto, "openId");
        if (!empty(openId)) {
            for (JsonObject other : users) {
                if (openId.equals(s(other, "openId"))) {
                    other.addProperty("openId", "");
                    other.addProperty("unionId", "");
                }
            }
            user.addProperty("openId", openId);
            user.addProperty("unionId", s(dto, "unionId") == null ? "" : s(dto, "unionId"));
        }
        loggedIn(user, dto);
    }

    private void loggedIn(JsonObject user, JsonObject dto) {
        user.addProperty("loginStatus", "1");
        String pushId = s(dto, "pushId");
        if (!empty(pushId)) {
            user.addProperty("pushId", pushId);
        }
    }

    private Answer personModify(JsonObject dto) {
        if (!"1".equals(s(dto, "method"))) {
            throw refuse("不支持的修改方式");
        }
        JsonObject user = userByMobile(required(dto, "mobile", "请输入手机号"));
        String pwd = required(dto, "reLoginPwd", "请输入新密码");
        user.addProperty("loginPwd", pwd);
        return new Answer("密码重置成功", null);
    }

    private Answer uploadPic(JsonObject dto) {
        String name = store("headportrait", required(dto, "pics", "请选择要上传的图片"));
        JsonObject result = new JsonObject();
        result.addProperty("serverPath", "upload/" + name);
        return new Answer("上传成功", result);
    }

    private Answer modifyUserInfo(JsonObject dto) {
        JsonObject user = userByRegCode(required(dto, "userId", "用户编号不能为空"));
        String busyType = s(dto, "busyType");
        if ("1".equals(busyType)) {
            user.addProperty("partyImgPath", required(dto, "partyImgPath", "头像地址不能为空"));
        } else if ("2".equals(busyType)) {
            user.addProperty("nickName", required(dto, "nickName", "昵称不能为空"));
        } else {
            throw refuse("不支持的修改类型");
        }
        return new Answer("修改成功", null);
    }

    private Answer syncPushId(JsonObject dto) {
        JsonObject user = userByRegCode(required(dto, "userId", "用户编号不能为空"));
        user.addProperty("pushId", required(dto, "pushId", "推送编号不能为空"));
        return new Answer("同步成功", null);
    }

    private Answer feedbackSave(JsonObject dto) {
        userByRegCode(required(dto, "userId", "用户编号不能为空"));
        required(dto, "remark", "请输入反馈信息");
        feedback.add(pick(dto, "userId", "contactsName", "contactsTel", "remark"));
        System.out.println("[backend] feedback from " + s(dto, "userId") + ": " + s(dto, "remark"));
        return new Answer("意见提交成功", null);
    }

    /**
     * WeChat's sns/oauth2/access_token: a code "wx-X" gives openid "X" (so "wx-openid-1" is the
     * seed's bound account); any other code gives a stable openid made from its hash.
     */
    JsonObject wxAccessToken(String code) {
        JsonObject answer = new JsonObject();
        if (empty(code)) {
            answer.addProperty("errcode", 40029);
            answer.addProperty("errmsg", "invalid code");
            return answer;
        }
        String openid = code.startsWith("wx-") && code.length() > 3 ? code.substring(3) : "o" + sha256(code).substring(0, 27);
        // Unlike WeChat's sns/oauth2/access_token endpoint, which on success also returns
        // access_token, expires_in, refresh_token and scope, this answer carries only openid and
        // unionid. The code is never checked with WeChat, so any code that is not empty or blank
        // succeeds here.
        answer.addProperty("openid", openid);
        answer.addProperty("unionid", "union-" + openid);
        return answer;
    }

    // ---------------------------------------------------------------- for tests

    synchronized String lastSmsCode(String mobile) {
        return lastSmsCodes.get(mobile);
    }

    synchronized JsonObject userCopy(String mobile) {
        for (JsonObject user : users) {
            if (mobile.equals(s(user, "mobile"))) {
                return user.deepCopy();
            }
        }
        return null;
    }

    synchronized JsonObject policyCopy(String policyNo) {
        for (JsonObject policy : policies) {
            if (policyNo.equals(s(policy, "policyNo"))) {
                return policy.deepCopy();
            }
        }
        return null;
    }

    synchronized List<JsonObject> feedbackCopy() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject item : feedback) {
            copy.add(item.deepCopy());
        }
        return copy;
    }

    // ---------------------------------------------------------------- helpers

    private void checkCode(String mobile, String transCode, String smsCode) {
        String key = mobile + "|" + transCode;
        String stored = smsCodes.get(key);
        if (stored == null) {
            throw refuse("请先获取短信验证码");
        }
        if (empty(smsCode)) {
            throw refuse("请输入短信验证码");
        }
        if (!stored.equals(smsCode.trim())) {
            throw refuse("短信验证码错误");
        }
        smsCodes.remove(key);
    }

    private JsonObject loginEntity(JsonObject user, String validateCode) {
        JsonObject entity = pick(user, LOGIN_FIELDS);
        entity.addProperty("validateCode", validateCode);
        return entity;
    }

    /** Decodes the Base64 image, stores it in the upload folder and returns its file name. */
    private String store(String prefix, String base64) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw refuse("图片数据格式错误");
        }
        if (bytes.length == 0) {
            throw refuse("图片数据为空");
        }
        String name = prefix + "-" + (++uploadSeq) + "." + imageType(bytes);
        try {
            FileOutputStream out = new FileOutputStream(new File(uploadDir, name));
            try {
                out.write(bytes);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            throw new Refusal("50", "图片保存失败");
        }
        System.out.println("[backend] stored upload/" + name + " (" + bytes.length + " bytes)");
        return name;
    }

    /** The pickers hand over .png or .jpg files (the app's fallback picture is a JPEG). */
    private static String imageType(byte[] b) {
        boolean png = b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
        return png ? "png" : "jpg";
    }

    private JsonObject userByMobile(String mobile) {
        for (JsonObject user : users) {
            if (mobile.equals(s(user, "mobile"))) {
                return user;
            }
        }
        throw refuse("该手机号未注册");
    }

    private JsonObject userByRegCode(String regCode) {
        for (JsonObject user : users) {
            if (regCode.equals(s(user, "regCode"))) {
                return user;
            }
        }
        throw refuse("用户不存在");
    }

    private JsonObject policyByNo(String policyNo) {
        for (JsonObject policy : policies) {
            if (policyNo.equals(s(policy, "policyNo"))) {
                return policy;
            }
        }
        throw refuse("保单不存在");
    }

    private List<JsonObject> policiesOf(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject policy : policies) {
            if (s(user, "regCode").equals(s(policy, "userId"))) {
                list.add(policy);
            }
        }
        return list;
    }

    private JsonObject owner(JsonObject policy) {
        return userByRegCode(s(policy, "userId"));
    }

    private JsonObject product(JsonObject policy) {
        JsonObject product = products.get(s(policy, "productId"));
        if (product == null) {
            throw new Refusal("50", "产品信息缺失: " + s(policy, "productId"));
        }
        return product;
    }

    /** The policy's profit rows, newest first. */
    private static List<JsonObject> profits(JsonObject policy) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array(policy, "profits")) {
            rows.add(e.getAsJsonObject());
        }
        rows.sort(new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return s(b, "settleDate").compareTo(s(a, "settleDate"));
            }
        });
        return rows;
    }

    private String revisitFlag(JsonObject user) {
        for (JsonObject policy : policiesOf(user)) {
            if (inForce(policy) && "1".equals(s(policy, "revisitFlag"))) {
                return "1";
            }
        }
        return "0";
    }

    private static boolean inForce(JsonObject policy) {
        String state = s(policy, "policyState");
        return !"4".equals(state) && !"6".equals(state);
    }

    private static boolean surrenderable(JsonObject policy) {
        return inForce(policy) && !"0".equals(s(policy, "refundFlag"));
    }

    /** The policy state as a two-digit status code ("1" → "01", "4" → "04"). */
    private static String statusCode(JsonObject policy) {
        String state = s(policy, "policyState");
        return state != null && state.length() == 1 ? "0" + state : state;
    }

    private static String categoryName(String code) {
        if ("0202".equals(code)) {
            return "万能型";
        } else if ("0203".equals(code)) {
            return "固定收益";
        }
        return "其他产品";
    }

    /** Premium grown at the product's discount rate (a percentage) over the years: simple ("1") or compound ("2"). */
    private static BigDecimal accrued(BigDecimal premium, JsonObject product, BigDecimal years) {
        BigDecimal rate = dec(s(product, "discountRate")).movePointLeft(2);
        if ("2".equals(s(product, "discountType"))) {
            double factor = Math.pow(1 + rate.doubleValue(), years.doubleValue());
            return premium.multiply(new BigDecimal(factor)).setScale(2, RoundingMode.HALF_UP);
        }
        return premium.multiply(BigDecimal.ONE.add(rate.multiply(years))).setScale(2, RoundingMode.HALF_UP);
    }

    private LocalDate today() {
        String today = s(seed, "today");
        return empty(today) ? LocalDate.now() : LocalDate.parse(today);
    }

    /** One page (pageNum from 1, rows per page, defaults 1 and 10) of the list. */
    private static JsonArray page(List<JsonObject> all, String pageNum, String rows) {
        int page = Math.max(1, intOr(pageNum, 1));
        int size = Math.max(1, intOr(rows, 10));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private String url(String path) {
        if (empty(path) || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return baseUrl + path;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? intOr(x[i], 0) : 0;
            int q = i < y.length ? intOr(y[i], 0) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static int intOr(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** A number; empty is zero. */
    private static BigDecimal dec(String value) {
        if (empty(value)) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(value.trim());
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String sha256(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Refusal refuse(String msg) {
        return new Refusal(REFUSED, msg);
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String required(JsonObject dto, String key, String msg) {
        String value = s(dto, key);
        if (empty(value)) {
            throw refuse(msg);
        }
        return value.trim();
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            if (from.has(key) && !from.get(key).isJsonNull()) {
                out.add(key, from.get(key).deepCopy());
            }
        }
        return out;
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
