/*
 * Maps one JSON policy-detail response onto a tree of plain beans that Gson fills by reflection:
 * the top object holds a ResultBean, which holds a PolicyBean, a few flags and a list of comment
 * groups, and the PolicyBean holds one holder plus lists of benefits, products, insureds and
 * accounts. Every class in the tree carries the same four static parsers. Two of them hand the
 * whole string to Gson, and two first open the string with org.json, take the text under a key,
 * and parse only that text. Gson matches JSON keys to field names and builds nested beans and
 * lists from the declared field types. The beans share no state, each parse builds a fresh tree
 * with a fresh Gson, and no call order is needed beyond parsing before reading.
 */
package com.velvoro.jyb.policy.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvoro.jyb.common.entity.Result;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Top of the deserialized tree. Gson reflects over this class and its superclass Result alike, so
 * one JSON object fills both the result field here and whatever fields Result declares. JSON keys
 * that match no field are skipped, so extra keys in a response do not break parsing.
 */
public class PolicyDetailEntityNew extends Result {
    /**
     * Null when the JSON has no result key or gives result: null, so code that walks
     * getResult().getPolicy() must check each step.
     */
    private ResultBean result;

    /**
     * Parses a complete response in one pass, e.g. {"result":{"canLoan":true}} yields an object
     * whose getResult().isCanLoan() is true. A null or empty str gives null, and malformed text
     * throws Gson's unchecked JsonSyntaxException, which nothing here catches.
     */
    public static PolicyDetailEntityNew objectFromData(String str) {

        // A new Gson is created on every call and none is cached, so separate calls share no
        // parser state.
        return new Gson().fromJson(str, PolicyDetailEntityNew.class);
    }

    /**
     * Keyed form: str must be a JSON object, and only the text that getString returns for key is
     * parsed. With str = {"data":"{\"result\":{}}"} and key data, the inner text {"result":{}} is
     * parsed into a response whose ResultBean has only default field values.
     */
    public static PolicyDetailEntityNew objectFromData(String str, String key) {

        try {
            // Throws JSONException when str is not a JSON object, a top-level array included,
            // which sends control to the catch below.
            JSONObject jsonObject = new JSONObject(str);

            // A missing key also throws JSONException from getString and ends in the null return.
            // Only JSONException is caught, so extracted text that Gson cannot read as this class
            // still reaches the caller as JsonSyntaxException.
            return new Gson().fromJson(jsonObject.getString(key), PolicyDetailEntityNew.class);
        } catch (JSONException e) {
            // The exception is only printed to standard error; the caller learns of it only
            // through the null that follows.
            e.printStackTrace();
        }
        // Null comes back for an unreadable str and for a missing key, and also when the key holds
        // an empty string, because Gson returns null for empty text; a null result does not say
        // which of these happened.
        return null;
    }

    /**
     * Reads a top-level JSON array of complete responses, in array order; [{"result":null},{}]
     * gives a list of two responses, each with a null result.
     */
    public static List<PolicyDetailEntityNew> arrayPolicyDetailEntityNewFromData(String str) {

        // The trailing braces create an anonymous subclass that keeps
        // ArrayList<PolicyDetailEntityNew> as a runtime type. Passing a raw ArrayList.class
        // instead would leave Gson no element type, and it would fill the list with maps rather
        // than response objects.
        Type listType = new TypeToken<ArrayList<PolicyDetailEntityNew>>() {
        }.getType();

        // Null or empty input returns null, not an empty list, and a JSON object where an array is
        // expected throws JsonSyntaxException.
        return new Gson().fromJson(str, listType);
    }

    /**
     * Keyed list form: when str cannot be read as an object or key is absent, the caught
     * JSONException leads to a new empty ArrayList instead of null.
     */
    public static List<PolicyDetailEntityNew> arrayPolicyDetailEntityNewFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<PolicyDetailEntityNew>>() {
            }.getType();
            // If the text under key is empty, Gson returns null here and the method returns null;
            // the empty-list fallback covers only a JSONException.
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Each failure gets its own mutable list, so a caller that adds to it affects no other
        // caller.
        return new ArrayList<>();
    }

    /**
     * Returns the stored ResultBean itself, so changes made through it are seen by anyone holding
     * this response.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Replaces the body wholesale; passing null makes later getResult() calls return null.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Body of the response. Being static, it can be created, by Gson or by callers, without an
     * enclosing PolicyDetailEntityNew instance.
     */
    public static class ResultBean {
        /**
         * Filled from the nested policy object; null when that key is missing.
         */
        private PolicyBean policy;
        /**
         * Held as text exactly as Gson reads it: a quoted value stays as is, a JSON number such as
         * 1 becomes "1" and a JSON true becomes "true". A nested object here throws
         * JsonSyntaxException.
         */
        private String refundFlag;

        /**
         * Primitive, so a missing or null key leaves false. Gson also accepts a quoted value and
         * reads it with Boolean.parseBoolean, so "true" gives true and "yes" gives false; a JSON
         * number here throws JsonSyntaxException.
         */
        private boolean canLoan;
        /**
         * Declared as Object, so Gson picks the Java type from the token: text stays a String, any
         * number becomes a Double, an object becomes a map keyed by member name, and an array
         * becomes a list. Code reading it must check the runtime type before casting.
         */
        private Object product;
        /**
         * Null rather than empty when absent. The field's generic type survives in the class file,
         * so Gson builds each element as a ProductCommentClassifyListBean.
         */
        private List<ProductCommentClassifyListBean> productCommentClassifyList;

        /**
         * Parses a body alone, without the outer result wrapper, e.g.
         * {"canLoan":true,"refundFlag":"N"} gives a bean with canLoan true and refundFlag "N".
         */
        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        /**
         * Takes the body out of a wrapper by key and parses that text on its own; the value under
         * key must come back from getString as JSON text for Gson to read it.
         */
        public static ResultBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                // Two separate parses run here: org.json reads the outer object, and Gson then
                // reads the extracted text again from scratch.
                return new Gson().fromJson(jsonObject.getString(key), ResultBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A missing key lands here too, so callers cannot tell an absent body from an
            // unreadable string.
            return null;
        }

        /**
         * For a JSON array of bodies; a two-element array gives two beans in the same order, and a
         * JSON null element becomes a null entry in the list.
         */
        public static List<ResultBean> arrayResultBeanFromData(String str) {

            // The empty braces are required: TypeToken's constructor is protected, so only a
            // subclass such as this anonymous one compiles from outside its package, and that
            // subclass is what records the element type.
            Type listType = new TypeToken<ArrayList<ResultBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Unlike the keyed single-object parser, which returns null on a JSONException, this one
         * returns an empty list in that case.
         */
        public static List<ResultBean> arrayResultBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<ResultBean>>() {
                }.getType();
                // Gson's errors are not caught, so extracted text that Gson cannot read as an
                // array of bodies still throws.
                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();
        }

        /**
         * Uses the is prefix for a primitive boolean. Gson reads and writes the field directly, so
         * renaming accessors does not change parsing, while renaming the field does.
         */
        public boolean isCanLoan() {
            return canLoan;
        }

        public void setCanLoan(boolean canLoan) {
            this.canLoan = canLoan;
        }

        /**
         * A JSON object under product comes back from here as a map, not a bean, so typed access
         * needs a type check and a cast.
         */
        public Object getProduct() {
            return product;
        }

        public void setProduct(Object product) {
            this.product = product;
        }

        public String getRefundFlag() {
            return refundFlag;
        }

        public void setRefundFlag(String refundFlag) {
            this.refundFlag = refundFlag;
        }

        /**
         * Null when the policy key was missing; check it before chaining into holder or the lists.
         */
        public PolicyBean getPolicy() {
            return policy;
        }

        public void setPolicy(PolicyBean policy) {
            this.policy = policy;
        }

        /**
         * Returns the stored list, which may be null; there is no empty-list default.
         */
        public List<ProductCommentClassifyListBean> getProductCommentClassifyList() {
            return productCommentClassifyList;
        }

        /**
         * Stores the given list as is, so later changes to that list show through the getter.
         */
        public void setProductCommentClassifyList(List<ProductCommentClassifyListBean> productCommentClassifyList) {
            this.productCommentClassifyList = productCommentClassifyList;
        }

        /**
         * One comment group with its own fields and a list of detail rows;
         * {"productCommentId":"7","productCommentDetails":[{}]} gives one group whose detail list
         * holds a single bean with every field null.
         */
        public static class ProductCommentClassifyListBean {
            /**
             * Each of the group's own scalar fields is a String, so numbers and booleans in the
             * JSON arrive as their text.
             */
            private String productCommentPosition;
            private String validStatus;
            private String productCommentId;
            private String productCommentType;
            private String productCommentName;
            /**
             * Text here and in the detail rows, so a JSON 3 is kept as "3" in both.
             */
            private String issueNumber;
            private String salesChannel;
            /**
             * Null when the group has no details key; an empty JSON array gives an empty list
             * instead.
             */
            private List<ProductCommentDetailsBean> productCommentDetails;

            /**
             * Parses one group from its own JSON object text.
             */
            public static ProductCommentClassifyListBean objectFromData(String str) {

                return new Gson().fromJson(str, ProductCommentClassifyListBean.class);
            }

            /**
             * Keyed form for a group; on a missing key or unreadable outer text it prints the
             * error and returns null.
             */
            public static ProductCommentClassifyListBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), ProductCommentClassifyListBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * Reads a JSON array of groups directly; null or empty text returns null.
             */
            public static List<ProductCommentClassifyListBean> arrayProductCommentClassifyListBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<ProductCommentClassifyListBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * On JSONException this yields an empty list, while errors inside the extracted array
             * text still surface as Gson exceptions.
             */
            public static List<ProductCommentClassifyListBean> arrayProductCommentClassifyListBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<ProductCommentClassifyListBean>>() {
                    }.getType();
                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList<>();
            }

            public String getProductCommentPosition() {
                return productCommentPosition;
            }

            public void setProductCommentPosition(String productCommentPosition) {
                this.productCommentPosition = productCommentPosition;
            }

            public String getValidStatus() {
                return validStatus;
            }

            public void setValidStatus(String validStatus) {
                this.validStatus = validStatus;
            }

            public String getProductCommentId() {
                return productCommentId;
            }

            public void setProductCommentId(String productCommentId) {
                this.productCommentId = productCommentId;
            }

            public String getProductCommentType() {
                return productCommentType;
            }

            public void setProductCommentType(String productCommentType) {
                this.productCommentType = productCommentType;
            }

            public String getProductCommentName() {
                return productCommentName;
            }

            public void setProductCommentName(String productCommentName) {
                this.productCommentName = productCommentName;
            }

            public String getIssueNumber() {
                return issueNumber;
            }

            public void setIssueNumber(String issueNumber) {
                this.issueNumber = issueNumber;
            }

            public String getSalesChannel() {
                return salesChannel;
            }

            public void setSalesChannel(String salesChannel) {
                this.salesChannel = salesChannel;
            }

            /**
             * Returns the stored detail list or null, so callers iterating it need a null check.
             */
            public List<ProductCommentDetailsBean> getProductCommentDetails() {
                return productCommentDetails;
            }

            public void setProductCommentDetails(List<ProductCommentDetailsBean> productCommentDetails) {
                this.productCommentDetails = productCommentDetails;
            }

            /**
             * One detail row inside a comment group. Every field is either String or Object, so a
             * row with missing keys still parses and leaves those fields null.
             */
            public static class ProductCommentDetailsBean {
                /**
                 * Object-typed: quoted text returns as a String, but a bare number such as 12
                 * returns as the Double 12.0.
                 */
                private Object productCommentText;
                /**
                 * Same Object rule as the text field: a nested JSON object here becomes a map of
                 * its members.
                 */
                private Object productCommentIcon;
                private String validStatus;
                /**
                 * Text in this row but an int in ProductsBean, so the same JSON 1001 arrives as
                 * "1001" here and as 1001 there.
                 */
                private String productId;
                private String productCommentId;
                private String insProductCode;

                /**
                 * Object in the detail row, while the group's productCommentType is String: a JSON
                 * 2 reads as the Double 2.0 here but as "2" in the group.
                 */
                private Object productCommentType;
                private String productCommentName;
                /**
                 * Plain text; it is not checked against the id of the enclosing group.
                 */
                private String productCommentClassifyId;
                private String issueNumber;
                /**
                 * Kept as plain text; nothing here opens, checks or resolves it as a path.
                 */
                private String productCommentFilePath;
                private String productName;

                /**
                 * Parses a single detail row from its own JSON object.
                 */
                public static ProductCommentDetailsBean objectFromData(String str) {

                    return new Gson().fromJson(str, ProductCommentDetailsBean.class);
                }

                /**
                 * Keyed form for one row; the key's text is parsed alone, and a failure to read
                 * str or find key gives null.
                 */
                public static ProductCommentDetailsBean objectFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);

                        return new Gson().fromJson(jsonObject.getString(key), ProductCommentDetailsBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                /**
                 * For a JSON array of rows, typed through the TypeToken so each element is a
                 * detail bean rather than a map.
                 */
                public static List<ProductCommentDetailsBean> arrayProductCommentDetailsBeanFromData(String str) {

                    Type listType = new TypeToken<ArrayList<ProductCommentDetailsBean>>() {
                    }.getType();

                    return new Gson().fromJson(str, listType);
                }

                /**
                 * Empty list on JSONException, so a missing key reads as no rows.
                 */
                public static List<ProductCommentDetailsBean> arrayProductCommentDetailsBeanFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        Type listType = new TypeToken<ArrayList<ProductCommentDetailsBean>>() {
                        }.getType();
                        return new Gson().fromJson(jsonObject.getString(key), listType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return new ArrayList<>();
                }

                /**
                 * Returns a String, Double, Boolean, map, list or null depending on the JSON
                 * token, so cast only after checking.
                 */
                public Object getProductCommentText() {
                    return productCommentText;
                }

                public void setProductCommentText(Object productCommentText) {
                    this.productCommentText = productCommentText;
                }

                public Object getProductCommentIcon() {
                    return productCommentIcon;
                }

                public void setProductCommentIcon(Object productCommentIcon) {
                    this.productCommentIcon = productCommentIcon;
                }

                public String getValidStatus() {
                    return validStatus;
                }

                public void setValidStatus(String validStatus) {
                    this.validStatus = validStatus;
                }

                public String getProductId() {
                    return productId;
                }

                public void setProductId(String productId) {
                    this.productId = productId;
                }

                public String getProductCommentId() {
                    return productCommentId;
                }

                public void setProductCommentId(String productCommentId) {
                    this.productCommentId = productCommentId;
                }

                public String getInsProductCode() {
                    return insProductCode;
                }

                public void setInsProductCode(String insProductCode) {
                    this.insProductCode = insProductCode;
                }

                /**
                 * Returns the Object form; compare numbers as Double, since a JSON 2 comes back as
                 * 2.0, not as Integer 2.
                 */
                public Object getProductCommentType() {
                    return productCommentType;
                }

                public void setProductCommentType(Object productCommentType) {
                    this.productCommentType = productCommentType;
                }

                public String getProductCommentName() {
                    return productCommentName;
                }

                public void setProductCommentName(String productCommentName) {
                    this.productCommentName = productCommentName;
                }

                public String getProductCommentClassifyId() {
                    return productCommentClassifyId;
                }

                public void setProductCommentClassifyId(String productCommentClassifyId) {
                    this.productCommentClassifyId = productCommentClassifyId;
                }

                public String getIssueNumber() {
                    return issueNumber;
                }

                public void setIssueNumber(String issueNumber) {
                    this.issueNumber = issueNumber;
                }

                public String getProductCommentFilePath() {
                    return productCommentFilePath;
                }

                public void setProductCommentFilePath(String productCommentFilePath) {
                    this.productCommentFilePath = productCommentFilePath;
                }

                public String getProductName() {
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }
            }
        }

        /**
         * Main policy record: mostly String and Object fields plus one nested holder and four
         * lists. Fields such as issueDate and expiryDate are plain Strings, so Gson does no date
         * parsing or format check on them.
         */
        public static class PolicyBean {
            /**
             * Object-typed, so a number becomes a Double; a value such as 12345678901234567 lies
             * past double precision and comes back as 1.2345678901234568E16.
             */
            private Object accountValue;
            private String agentCode;
            private String payFrequency;
            private String subSalesChannel;
            /**
             * Text, so a quoted value keeps leading zeros, e.g. "00123" stays "00123".
             */
            private String policyNo;
            private String policyDeliveryDate;
            /**
             * Text compared as received; no set of allowed values is enforced here.
             */
            private String policyStatus;
            private String salesChannel;
            /**
             * Filled only from a JSON key spelled exactly mainProdcutId, since Gson maps by field
             * name and no alternate name is declared.
             */
            private Object mainProdcutId;
            private String expiryDate;
            private Object uwPolicyQuery;
            private String issueDate;
            /**
             * Text: a JSON 100.5 is stored as "100.5", so arithmetic needs an explicit parse such
             * as new BigDecimal(prem).
             */
            private String prem;
            /**
             * A JSON true here comes back as Boolean.TRUE and a quoted "1" as a String, so checks
             * must handle both forms.
             */
            private Object hasUniversalProduct;
            private String payMode;
            private String payModeRenew;
            private String policyDeliveryMode;
            private Object payErrorMsg;
            /**
             * The only single nested object in the policy; null when the holder key is absent.
             */
            private HolderBean holder;
            /**
             * Object, so a true here is a Boolean and a 1 is the Double 1.0.
             */
            private Object canSingleTopUp;
            private String payBankCode;
            private String policyChannel;
            /**
             * String, so a quoted number keeps its leading zeros and exact digits.
             */
            private String payAccount;
            private Object isChecked;
            private Object mainProdcutName;
            private Object notificationFlag;
            private String proposalNo;
            private Object proposalStatus;
            private Object uwLetters;
            private String submitChannel;
            private String payStatus;
            /**
             * Object: a numeric flag returns as a Double, so a JSON 1 equals 1.0 but not Integer
             * 1.
             */
            private Object manualUWFlag;
            private String effectiveDate;
            private String applicationDate;
            private Object uwProducts;
            /**
             * Gson fills this only when the JSON has the key; a JSON null or a missing key both
             * leave it null.
             */
            private String statusChangeReason;


            /**
             * Each list stays null when its key is missing and becomes empty for []; element types
             * come from the generic parameters.
             */
            private List<BenefitsBean> benefits;
            private List<ProductsBean> products;
            private List<InsuredsBean> insureds;
            /**
             * Gson fills the four lists independently; no code here links an entry in one list to
             * an entry in another.
             */
            private List<AccountsBean> accounts;

            /**
             * Parses a policy object on its own, without the response or result wrappers.
             */
            public static PolicyBean objectFromData(String str) {

                return new Gson().fromJson(str, PolicyBean.class);
            }

            /**
             * Keyed form for a policy: the text getString gives for key is parsed, and any
             * JSONException returns null.
             */
            public static PolicyBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), PolicyBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * A JSON array of policies; elements that are JSON null become null entries.
             */
            public static List<PolicyBean> arrayPolicyBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<PolicyBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Empty list when str is unreadable or key is missing; Gson failures still propagate.
             */
            public static List<PolicyBean> arrayPolicyBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<PolicyBean>>() {
                    }.getType();
                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList<>();
            }

            public String getStatusChangeReason() {
                return statusChangeReason;
            }

            public void setStatusChangeReason(String statusChangeReason) {
                this.statusChangeReason = statusChangeReason;
            }

            /**
             * Object: an array under uwProducts comes back as a list of maps, not typed beans.
             */
            public Object getUwProducts() {
                return uwProducts;
            }

            public void setUwProducts(Object uwProducts) {
                this.uwProducts = uwProducts;
            }

            public Object getAccountValue() {
                return accountValue;
            }

            public void setAccountValue(Object accountValue) {
                this.accountValue = accountValue;
            }

            public String getAgentCode() {
                return agentCode;
            }

            public void setAgentCode(String agentCode) {
                this.agentCode = agentCode;
            }

            public String getPayFrequency() {
                return payFrequency;
            }

            public void setPayFrequency(String payFrequency) {
                this.payFrequency = payFrequency;
            }

            public String getSubSalesChannel() {
                return subSalesChannel;
            }

            public void setSubSalesChannel(String subSalesChannel) {
                this.subSalesChannel = subSalesChannel;
            }

            public String getPolicyNo() {
                return policyNo;
            }

            public void setPolicyNo(String policyNo) {
                this.policyNo = policyNo;
            }

            public String getPolicyDeliveryDate() {
                return policyDeliveryDate;
            }

            public void setPolicyDeliveryDate(String policyDeliveryDate) {
                this.policyDeliveryDate = policyDeliveryDate;
            }

            public String getPolicyStatus() {
                return policyStatus;
            }

            public void setPolicyStatus(String policyStatus) {
                this.policyStatus = policyStatus;
            }

            public String getSalesChannel() {
                return salesChannel;
            }

            public void setSalesChannel(String salesChannel) {
                this.salesChannel = salesChannel;
            }

            /**
             * Returns whatever type Gson chose for the token; a number arrives as a Double.
             */
            public Object getMainProdcutId() {
                return mainProdcutId;
            }

            public void setMainProdcutId(Object mainProdcutId) {
                this.mainProdcutId = mainProdcutId;
            }

            public String getExpiryDate() {
                return expiryDate;
            }

            public void setExpiryDate(String expiryDate) {
                this.expiryDate = expiryDate;
            }

            public Object getUwPolicyQuery() {
                return uwPolicyQuery;
            }

            public void setUwPolicyQuery(Object uwPolicyQuery) {
                this.uwPolicyQuery = uwPolicyQuery;
            }

            public String getIssueDate() {
                return issueDate;
            }

            public void setIssueDate(String issueDate) {
                this.issueDate = issueDate;
            }

            public String getPrem() {
                return prem;
            }

            public void setPrem(String prem) {
                this.prem = prem;
            }

            public Object getHasUniversalProduct() {
                return hasUniversalProduct;
            }

            public void setHasUniversalProduct(Object hasUniversalProduct) {
                this.hasUniversalProduct = hasUniversalProduct;
            }

            public String getPayMode() {
                return payMode;
            }

            public void setPayMode(String payMode) {
                this.payMode = payMode;
            }

            public String getPayModeRenew() {
                return payModeRenew;
            }

            public void setPayModeRenew(String payModeRenew) {
                this.payModeRenew = payModeRenew;
            }

            public String getPolicyDeliveryMode() {
                return policyDeliveryMode;
            }

            public void setPolicyDeliveryMode(String policyDeliveryMode) {
                this.policyDeliveryMode = policyDeliveryMode;
            }

            public Object getPayErrorMsg() {
                return payErrorMsg;
            }

            public void setPayErrorMsg(Object payErrorMsg) {
                this.payErrorMsg = payErrorMsg;
            }

            /**
             * May be null; callers chaining into the holder's fields need a check first.
             */
            public HolderBean getHolder() {
                return holder;
            }

            public void setHolder(HolderBean holder) {
                this.holder = holder;
            }

            public Object getCanSingleTopUp() {
                return canSingleTopUp;
            }

            public void setCanSingleTopUp(Object canSingleTopUp) {
                this.canSingleTopUp = canSingleTopUp;
            }

            public String getPayBankCode() {
                return payBankCode;
            }

            public void setPayBankCode(String payBankCode) {
                this.payBankCode = payBankCode;
            }

            public String getPolicyChannel() {
                return policyChannel;
            }

            public void setPolicyChannel(String policyChannel) {
                this.policyChannel = policyChannel;
            }

            public String getPayAccount() {
                return payAccount;
            }

            public void setPayAccount(String payAccount) {
                this.payAccount = payAccount;
            }

            public Object getIsChecked() {
                return isChecked;
            }

            public void setIsChecked(Object isChecked) {
                this.isChecked = isChecked;
            }

            public Object getMainProdcutName() {
                return mainProdcutName;
            }

            public void setMainProdcutName(Object mainProdcutName) {
                this.mainProdcutName = mainProdcutName;
            }

            public Object getNotificationFlag() {
                return notificationFlag;
            }

            public void setNotificationFlag(Object notificationFlag) {
                this.notificationFlag = notificationFlag;
            }

            public String getProposalNo() {
                return proposalNo;
            }

            public void setProposalNo(String proposalNo) {
                this.proposalNo = proposalNo;
            }

            public Object getProposalStatus() {
                return proposalStatus;
            }

            public void setProposalStatus(Object proposalStatus) {
                this.proposalStatus = proposalStatus;
            }

            public Object getUwLetters() {
                return uwLetters;
            }

            public void setUwLetters(Object uwLetters) {
                this.uwLetters = uwLetters;
            }

            public String getSubmitChannel() {
                return submitChannel;
            }

            public void setSubmitChannel(String submitChannel) {
                this.submitChannel = submitChannel;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }

            public Object getManualUWFlag() {
                return manualUWFlag;
            }

            public void setManualUWFlag(Object manualUWFlag) {
                this.manualUWFlag = manualUWFlag;
            }

            public String getEffectiveDate() {
                return effectiveDate;
            }

            public void setEffectiveDate(String effectiveDate) {
                this.effectiveDate = effectiveDate;
            }

            public String getApplicationDate() {
                return applicationDate;
            }

            public void setApplicationDate(String applicationDate) {
                this.applicationDate = applicationDate;
            }

            /**
             * Returns the stored list, or null when benefits was absent.
             */
            public List<BenefitsBean> getBenefits() {
                return benefits;
            }

            public void setBenefits(List<BenefitsBean> benefits) {
                this.benefits = benefits;
            }

            public List<ProductsBean> getProducts() {
                return products;
            }

            public void setProducts(List<ProductsBean> products) {
                this.products = products;
            }

            public List<InsuredsBean> getInsureds() {
                return insureds;
            }

            public void setInsureds(List<InsuredsBean> insureds) {
                this.insureds = insureds;
            }

            public List<AccountsBean> getAccounts() {
                return accounts;
            }

            public void setAccounts(List<AccountsBean> accounts) {
                this.accounts = accounts;
            }

            /**
             * One account entry; each of its six fields is a String, so a quoted "0012" keeps its
             * leading zeros and a bare number is kept as its text.
             */
            public static class AccountsBean {
                private String payMode;
                private String bankCode;
                private String accountName;
                private String accountCode;
                /**
                 * Only a JSON key spelled accouontType fills this field.
                 */
                private String accouontType;
                /**
                 * Text; a bare number such as 156 is stored as "156".
                 */
                private String currencyId;

                /**
                 * Parses one account from its own JSON object text.
                 */
                public static AccountsBean objectFromData(String str) {

                    return new Gson().fromJson(str, AccountsBean.class);
                }

                /**
                 * Keyed form for one account; an unreadable str or a missing key prints the error
                 * and returns null.
                 */
                public static AccountsBean objectFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);

                        return new Gson().fromJson(jsonObject.getString(key), AccountsBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                /**
                 * Reads a JSON array of accounts; a JSON object in place of the array throws
                 * JsonSyntaxException.
                 */
                public static List<AccountsBean> arrayAccountsBeanFromData(String str) {

                    Type listType = new TypeToken<ArrayList<AccountsBean>>() {
                    }.getType();

                    return new Gson().fromJson(str, listType);
                }

                /**
                 * Empty list on JSONException, so callers see no accounts when the key is missing.
                 */
                public static List<AccountsBean> arrayAccountsBeanFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        Type listType = new TypeToken<ArrayList<AccountsBean>>() {
                        }.getType();
                        return new Gson().fromJson(jsonObject.getString(key), listType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return new ArrayList<>();
                }

                public String getBankCode() {
                    return bankCode;
                }

                public void setBankCode(String bankCode) {
                    this.bankCode = bankCode;
                }

                public String getAccountCode() {
                    return accountCode;
                }

                public void setAccountCode(String accountCode) {
                    this.accountCode = accountCode;
                }

                public String getAccountName() {
                    return accountName;
                }

                public void setAccountName(String accountName) {
                    this.accountName = accountName;
                }

                public String getPayMode() {
                    return payMode;
                }

                public void setPayMode(String payMode) {
                    this.payMode = payMode;
                }

                /**
                 * The accessor follows the field's spelling; renaming the field would stop Gson
                 * filling it from the accouontType key.
                 */
                public String getAccouontType() {
                    return accouontType;
                }

                public void setAccouontType(String accouontType) {
                    this.accouontType = accouontType;
                }

                public String getCurrencyId() {
                    return currencyId;
                }

                public void setCurrencyId(String currencyId) {
                    this.currencyId = currencyId;
                }
            }

            /**
             * Person entry in the insureds list. Its fields match HolderBean name for name and
             * type for type except relationship, which is String here but Object there: a JSON
             * object under relationship parses for the holder but throws JsonSyntaxException here,
             * failing the whole parse.
             */
            public static class InsuredsBean {

                private String companyName;
                private String addressId;
                /**
                 * Object: null, text or any other token is accepted without a type error.
                 */
                private Object email2;
                private String email1;
                private String industryId;
                private String educationId;
                private String jobCateId;
                private Object fax;
                private String homeTel;
                /**
                 * certiValidEndDate is a String while certiValidStartDate is Object, so a numeric
                 * start date comes back as a Double but a numeric end date as text.
                 */
                private String certiValidEndDate;
                /**
                 * Primitive int: a missing or null height leaves 0, a quoted "170" still parses as
                 * 170, and 170.5 throws JsonSyntaxException because it is not a whole number.
                 */
                private int height;
                private Object companyKind;
                private Object qq;
                private Object jobName;
                private String addressFormat3;
                private String addressFormat4;
                private String addressType;
                /**
                 * Same int rules as height; a 0 may mean either missing or an actual 0.
                 */
                private int weight;
                private String certiType;
                private String addressFormat1;
                private String addressFormat2;
                private String academicTitle;
                private Object weixin;
                private String nationality;
                private String marriageId;
                private String name;
                private String postCode;
                private Object religionCode;
                private String status;
                /**
                 * An int cannot hold values above 2147483647; Gson rejects 3000000000 with
                 * JsonSyntaxException instead of wrapping.
                 */
                private int income;
                private String birthday;
                private String gender;
                private Object socialSecurityNumber;
                private String addressFormatType;
                private String officeTel;
                private Object weibo;
                private Object web;
                private Object smoking;
                private Object deathDate;
                /**
                 * int, so a quoted id such as "42" still parses, but a value beyond int range
                 * fails the whole parse.
                 */
                private int customerId;
                private String residentType;
                /**
                 * Text here; a number or boolean under this key arrives as its text, but an object
                 * fails the parse.
                 */
                private String relationship;
                private Object address1;
                private String mobile;
                private Object childCount;
                private Object customerLevel;
                private Object isRetired;
                /**
                 * Object: whether a date string or a number arrives decides whether a String or a
                 * Double comes back.
                 */
                private Object certiValidStartDate;

                /**
                 * Text, so leading zeros or letters are kept as sent.
                 */
                private String certiCode;

                /**
                 * Parses one insured from its own JSON object.
                 */
                public static InsuredsBean objectFromData(String str) {
                    return new Gson().fromJson(str, InsuredsBean.class);
                }

                /**
                 * Keyed form for one insured; null comes back on an unreadable str or a missing
                 * key.
                 */
                public static InsuredsBean objectFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);

                        return new Gson().fromJson(jsonObject.getString(key), InsuredsBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                /**
                 * Reads a JSON array of insureds in order; an empty array gives an empty list,
                 * while empty text gives null.
                 */
                public static List<InsuredsBean> arrayInsuredsBeanFromData(String str) {
                    Type listType = new TypeToken<ArrayList<InsuredsBean>>() {
                    }.getType();
                    return new Gson().fromJson(str, listType);
                }

                /**
                 * Empty list on JSONException; type errors inside an element, such as a fractional
                 * height, still throw.
                 */
                public static List<InsuredsBean> arrayInsuredsBeanFromData(String str, String key) {
                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        Type listType = new TypeToken<ArrayList<InsuredsBean>>() {
                        }.getType();
                        return new Gson().fromJson(jsonObject.getString(key), listType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return new ArrayList<>();
                }

                public String getCompanyName() {
                    return companyName;
                }

                public void setCompanyName(String companyName) {
                    this.companyName = companyName;
                }

                public String getAddressId() {
                    return addressId;
                }

                public void setAddressId(String addressId) {
                    this.addressId = addressId;
                }

                public Object getEmail2() {
                    return email2;
                }

                public void setEmail2(Object email2) {
                    this.email2 = email2;
                }

                public String getEmail1() {
                    return email1;
                }

                public void setEmail1(String email1) {
                    this.email1 = email1;
                }

                public String getIndustryId() {
                    return industryId;
                }

                public void setIndustryId(String industryId) {
                    this.industryId = industryId;
                }

                public String getEducationId() {
                    return educationId;
                }

                public void setEducationId(String educationId) {
                    this.educationId = educationId;
                }

                public String getJobCateId() {
                    return jobCateId;
                }

                public void setJobCateId(String jobCateId) {
                    this.jobCateId = jobCateId;
                }

                public Object getFax() {
                    return fax;
                }

                public void setFax(Object fax) {
                    this.fax = fax;
                }

                public String getHomeTel() {
                    return homeTel;
                }

                public void setHomeTel(String homeTel) {
                    this.homeTel = homeTel;
                }

                public String getCertiValidEndDate() {
                    return certiValidEndDate;
                }

                public void setCertiValidEndDate(String certiValidEndDate) {
                    this.certiValidEndDate = certiValidEndDate;
                }

                /**
                 * Returns 0 when the key was missing or null.
                 */
                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public Object getCompanyKind() {
                    return companyKind;
                }

                public void setCompanyKind(Object companyKind) {
                    this.companyKind = companyKind;
                }

                public Object getQq() {
                    return qq;
                }

                public void setQq(Object qq) {
                    this.qq = qq;
                }

                public Object getJobName() {
                    return jobName;
                }

                public void setJobName(Object jobName) {
                    this.jobName = jobName;
                }

                public String getAddressFormat3() {
                    return addressFormat3;
                }

                public void setAddressFormat3(String addressFormat3) {
                    this.addressFormat3 = addressFormat3;
                }

                public String getAddressFormat4() {
                    return addressFormat4;
                }

                public void setAddressFormat4(String addressFormat4) {
                    this.addressFormat4 = addressFormat4;
                }

                public String getAddressType() {
                    return addressType;
                }

                public void setAddressType(String addressType) {
                    this.addressType = addressType;
                }

                public int getWeight() {
                    return weight;
                }

                public void setWeight(int weight) {
                    this.weight = weight;
                }

                public String getCertiType() {
                    return certiType;
                }

                public void setCertiType(String certiType) {
                    this.certiType = certiType;
                }

                public String getAddressFormat1() {
                    return addressFormat1;
                }

                public void setAddressFormat1(String addressFormat1) {
                    this.addressFormat1 = addressFormat1;
                }

                public String getAddressFormat2() {
                    return addressFormat2;
                }

                public void setAddressFormat2(String addressFormat2) {
                    this.addressFormat2 = addressFormat2;
                }

                public String getAcademicTitle() {
                    return academicTitle;
                }

                public void setAcademicTitle(String academicTitle) {
                    this.academicTitle = academicTitle;
                }

                public Object getWeixin() {
                    return weixin;
                }

                public void setWeixin(Object weixin) {
                    this.weixin = weixin;
                }

                public String getNationality() {
                    return nationality;
                }

                public void setNationality(String nationality) {
                    this.nationality = nationality;
                }

                public String getMarriageId() {
                    return marriageId;
                }

                public void setMarriageId(String marriageId) {
                    this.marriageId = marriageId;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPostCode() {
                    return postCode;
                }

                public void setPostCode(String postCode) {
                    this.postCode = postCode;
                }

                public Object getReligionCode() {
                    return religionCode;
                }

                public void setReligionCode(Object religionCode) {
                    this.religionCode = religionCode;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                /**
                 * A 0 here may mean either no income value or a real 0; the bean keeps no flag for
                 * absence.
                 */
                public int getIncome() {
                    return income;
                }

                public void setIncome(int income) {
                    this.income = income;
                }

                public String getBirthday() {
                    return birthday;
                }

                public void setBirthday(String birthday) {
                    this.birthday = birthday;
                }

                public String getGender() {
                    return gender;
                }

                public void setGender(String gender) {
                    this.gender = gender;
                }

                public Object getSocialSecurityNumber() {
                    return socialSecurityNumber;
                }

                public void setSocialSecurityNumber(Object socialSecurityNumber) {
                    this.socialSecurityNumber = socialSecurityNumber;
                }

                public String getAddressFormatType() {
                    return addressFormatType;
                }

                public void setAddressFormatType(String addressFormatType) {
                    this.addressFormatType = addressFormatType;
                }

                public String getOfficeTel() {
                    return officeTel;
                }

                public void setOfficeTel(String officeTel) {
                    this.officeTel = officeTel;
                }

                public Object getWeibo() {
                    return weibo;
                }

                public void setWeibo(Object weibo) {
                    this.weibo = weibo;
                }

                public Object getWeb() {
                    return web;
                }

                public void setWeb(Object web) {
                    this.web = web;
                }

                public Object getSmoking() {
                    return smoking;
                }

                public void setSmoking(Object smoking) {
                    this.smoking = smoking;
                }

                public Object getDeathDate() {
                    return deathDate;
                }

                public void setDeathDate(Object deathDate) {
                    this.deathDate = deathDate;
                }

                /**
                 * Returns 0 when absent.
                 */
                public int getCustomerId() {
                    return customerId;
                }

                public void setCustomerId(int customerId) {
                    this.customerId = customerId;
                }

                public String getResidentType() {
                    return residentType;
                }

                public void setResidentType(String residentType) {
                    this.residentType = residentType;
                }

                /**
                 * Non-null only when the JSON held a string, number or boolean under relationship,
                 * since an object there fails the parse.
                 */
                public String getRelationship() {
                    return relationship;
                }

                public void setRelationship(String relationship) {
                    this.relationship = relationship;
                }

                public Object getAddress1() {
                    return address1;
                }

                public void setAddress1(Object address1) {
                    this.address1 = address1;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public Object getChildCount() {
                    return childCount;
                }

                public void setChildCount(Object childCount) {
                    this.childCount = childCount;
                }

                public Object getCustomerLevel() {
                    return customerLevel;
                }

                public void setCustomerLevel(Object customerLevel) {
                    this.customerLevel = customerLevel;
                }

                public Object getIsRetired() {
                    return isRetired;
                }

                public void setIsRetired(Object isRetired) {
                    this.isRetired = isRetired;
                }

                public Object getCertiValidStartDate() {
                    return certiValidStartDate;
                }

                public void setCertiValidStartDate(Object certiValidStartDate) {
                    this.certiValidStartDate = certiValidStartDate;
                }

                public String getCertiCode() {
                    return certiCode;
                }

                public void setCertiCode(String certiCode) {
                    this.certiCode = certiCode;
                }
            }

            /**
             * One product line on the policy. It mixes ints, a double, Strings and Objects, so the
             * JSON token type matters per field: a quoted "5" still fills an int, but 5.5 in an
             * int field throws JsonSyntaxException.
             */
            public static class ProductsBean {
                /**
                 * int: a missing or null value leaves 0.
                 */
                private int bonusYearOrAge;
                private int coveragePeriod;
                private String payDueDate;
                private int chargePeriod;
                /**
                 * Object: a numeric value returns as a Double, e.g. 2 reads as 2.0.
                 */
                private Object units;
                /**
                 * int: a missing value reads as 0, so callers cannot tell absent from 0.
                 */
                private int insurantId;
                private String expiryDate;
                /**
                 * Text: a JSON 50000 is stored as "50000", keeping the exact digits sent rather
                 * than a double.
                 */
                private String sumAssured;
                private int payNum;
                private String payPeriod;
                private int payYear;
                /**
                 * double: missing gives 0.0, and a JSON 0.1 is held as the nearest binary double,
                 * not exactly one tenth.
                 */
                private double singleTopUpRate;
                private Object planFreq;
                private String issueDate;
                private String coverPeriodType;
                /**
                 * int here, whereas ProductCommentDetailsBean holds its productId as text.
                 */
                private int productId;
                private String prdName;
                private Object accountType;
                private Object benefitLevel;
                /**
                 * Text: a JSON true is stored as "true", so comparisons are against strings.
                 */
                private String isMainProduct;
                private Object payExpireDate;
                /**
                 * int: a quoted "3" parses as 3, and 3.0 also parses because it is a whole number.
                 */
                private int policyYear;
                private String chargePeriodType;
                private String chargeMode;
                private String isUniversalProduct;
                private Object payOption;
                /**
                 * Text, so the digits are kept exactly as they came.
                 */
                private String stdPremBf;
                private Object payPlanType;
                private String effectiveDate;
                private String applicationDate;

                /**
                 * Parses one product from its own JSON object.
                 */
                public static ProductsBean objectFromData(String str) {

                    return new Gson().fromJson(str, ProductsBean.class);
                }

                /**
                 * Keyed form for a product; returns null on an unreadable str or a missing key.
                 */
                public static ProductsBean objectFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);

                        return new Gson().fromJson(jsonObject.getString(key), ProductsBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                /**
                 * JSON array of products; a null element becomes a null entry.
                 */
                public static List<ProductsBean> arrayProductsBeanFromData(String str) {

                    Type listType = new TypeToken<ArrayList<ProductsBean>>() {
                    }.getType();

                    return new Gson().fromJson(str, listType);
                }

                /**
                 * Empty list on JSONException, so a missing key reads as no products.
                 */
                public static List<ProductsBean> arrayProductsBeanFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        Type listType = new TypeToken<ArrayList<ProductsBean>>() {
                        }.getType();
                        return new Gson().fromJson(jsonObject.getString(key), listType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return new ArrayList<>();
                }

                /**
                 * Returns 0 when absent.
                 */
                public int getBonusYearOrAge() {
                    return bonusYearOrAge;
                }

                public void setBonusYearOrAge(int bonusYearOrAge) {
                    this.bonusYearOrAge = bonusYearOrAge;
                }

                public int getCoveragePeriod() {
                    return coveragePeriod;
                }

                public void setCoveragePeriod(int coveragePeriod) {
                    this.coveragePeriod = coveragePeriod;
                }

                public String getPayDueDate() {
                    return payDueDate;
                }

                public void setPayDueDate(String payDueDate) {
                    this.payDueDate = payDueDate;
                }

                public int getChargePeriod() {
                    return chargePeriod;
                }

                public void setChargePeriod(int chargePeriod) {
                    this.chargePeriod = chargePeriod;
                }

                public Object getUnits() {
                    return units;
                }

                public void setUnits(Object units) {
                    this.units = units;
                }

                public int getInsurantId() {
                    return insurantId;
                }

                public void setInsurantId(int insurantId) {
                    this.insurantId = insurantId;
                }

                public String getExpiryDate() {
                    return expiryDate;
                }

                public void setExpiryDate(String expiryDate) {
                    this.expiryDate = expiryDate;
                }

                public String getSumAssured() {
                    return sumAssured;
                }

                public void setSumAssured(String sumAssured) {
                    this.sumAssured = sumAssured;
                }

                public int getPayNum() {
                    return payNum;
                }

                public void setPayNum(int payNum) {
                    this.payNum = payNum;
                }

                public String getPayPeriod() {
                    return payPeriod;
                }

                public void setPayPeriod(String payPeriod) {
                    this.payPeriod = payPeriod;
                }

                public int getPayYear() {
                    return payYear;
                }

                public void setPayYear(int payYear) {
                    this.payYear = payYear;
                }

                /**
                 * Returns 0.0 when absent.
                 */
                public double getSingleTopUpRate() {
                    return singleTopUpRate;
                }

                public void setSingleTopUpRate(double singleTopUpRate) {
                    this.singleTopUpRate = singleTopUpRate;
                }

                public Object getPlanFreq() {
                    return planFreq;
                }

                public void setPlanFreq(Object planFreq) {
                    this.planFreq = planFreq;
                }

                public String getIssueDate() {
                    return issueDate;
                }

                public void setIssueDate(String issueDate) {
                    this.issueDate = issueDate;
                }

                public String getCoverPeriodType() {
                    return coverPeriodType;
                }

                public void setCoverPeriodType(String coverPeriodType) {
                    this.coverPeriodType = coverPeriodType;
                }

                /**
                 * Returns 0 when productId was absent or null.
                 */
                public int getProductId() {
                    return productId;
                }

                public void setProductId(int productId) {
                    this.productId = productId;
                }

                public String getPrdName() {
                    return prdName;
                }

                public void setPrdName(String prdName) {
                    this.prdName = prdName;
                }

                public Object getAccountType() {
                    return accountType;
                }

                public void setAccountType(Object accountType) {
                    this.accountType = accountType;
                }

                public Object getBenefitLevel() {
                    return benefitLevel;
                }

                public void setBenefitLevel(Object benefitLevel) {
                    this.benefitLevel = benefitLevel;
                }

                public String getIsMainProduct() {
                    return isMainProduct;
                }

                public void setIsMainProduct(String isMainProduct) {
                    this.isMainProduct = isMainProduct;
                }

                public Object getPayExpireDate() {
                    return payExpireDate;
                }

                public void setPayExpireDate(Object payExpireDate) {
                    this.payExpireDate = payExpireDate;
                }

                public int getPolicyYear() {
                    return policyYear;
                }

                public void setPolicyYear(int policyYear) {
                    this.policyYear = policyYear;
                }

                public String getChargePeriodType() {
                    return chargePeriodType;
                }

                public void setChargePeriodType(String chargePeriodType) {
                    this.chargePeriodType = chargePeriodType;
                }

                public String getChargeMode() {
                    return chargeMode;
                }

                public void setChargeMode(String chargeMode) {
                    this.chargeMode = chargeMode;
                }

                public String getIsUniversalProduct() {
                    return isUniversalProduct;
                }

                public void setIsUniversalProduct(String isUniversalProduct) {
                    this.isUniversalProduct = isUniversalProduct;
                }

                public Object getPayOption() {
                    return payOption;
                }

                public void setPayOption(Object payOption) {
                    this.payOption = payOption;
                }

                public String getStdPremBf() {
                    return stdPremBf;
                }

                public void setStdPremBf(String stdPremBf) {
                    this.stdPremBf = stdPremBf;
                }

                public Object getPayPlanType() {
                    return payPlanType;
                }

                public void setPayPlanType(Object payPlanType) {
                    this.payPlanType = payPlanType;
                }

                public String getEffectiveDate() {
                    return effectiveDate;
                }

                public void setEffectiveDate(String effectiveDate) {
                    this.effectiveDate = effectiveDate;
                }

                public String getApplicationDate() {
                    return applicationDate;
                }

                public void setApplicationDate(String applicationDate) {
                    this.applicationDate = applicationDate;
                }
            }

            /**
             * Benefit entry: every field except name is Object, so any token type parses without a
             * type error and the runtime type follows the JSON; benePercent given as 50 comes back
             * as the Double 50.0, and given as "50" as a String.
             */
            public static class BenefitsBean {
                private Object companyName;
                private Object addressId;
                private Object email2;
                private Object email1;
                private Object industryId;
                private Object educationId;
                private Object jobCateId;
                private Object fax;
                private Object homeTel;
                private Object certiValidEndDate;
                /**
                 * Object here but int in HolderBean and InsuredsBean, so a height of 170 is 170.0
                 * in this bean and 170 in those.
                 */
                private Object height;
                private Object companyKind;
                private Object qq;
                private Object jobName;
                private Object addressFormat3;
                private Object addressFormat4;
                private Object isLegal;
                private Object addressType;
                private Object weight;
                private Object certiType;
                private Object addressFormat1;
                private Object addressFormat2;
                /**
                 * Read it with a type check for both Double and String before using it as a
                 * number.
                 */
                private Object benePercent;
                private Object academicTitle;
                private Object weixin;
                private Object nationality;
                private Object marriageId;
                /**
                 * The only String field in this bean: a JSON object under name fails the whole
                 * parse, while the same object in any other field becomes a map.
                 */
                private String name;
                private Object postCode;
                private Object religionCode;
                private Object status;
                private Object income;
                private Object birthday;
                private Object gender;
                private Object socialSecurityNumber;
                private Object addressFormatType;
                /**
                 * Object: an order of 1 comes back as 1.0, so sort on doubleValue() after checking
                 * the type rather than casting to Integer.
                 */
                private Object benOrder;
                private Object officeTel;
                private Object weibo;
                private Object web;
                private Object benType;
                private Object smoking;
                private Object deathDate;
                /**
                 * Object here but int in the holder and insured beans, so a JSON 42 is 42.0 here.
                 */
                private Object customerId;
                private Object residentType;
                private Object relationship;
                private Object address1;
                private Object mobile;
                private Object childCount;
                private Object customerLevel;
                private Object isRetired;
                private Object certiValidStartDate;
                private Object certiCode;


                /**
                 * Parses one benefit entry from its own JSON object.
                 */
                public static BenefitsBean objectFromData(String str) {

                    return new Gson().fromJson(str, BenefitsBean.class);
                }

                /**
                 * Keyed form; null on an unreadable str or a missing key.
                 */
                public static BenefitsBean objectFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);

                        return new Gson().fromJson(jsonObject.getString(key), BenefitsBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                /**
                 * JSON array of benefit entries; an empty array gives an empty list.
                 */
                public static List<BenefitsBean> arrayBenefitsBeanFromData(String str) {

                    Type listType = new TypeToken<ArrayList<BenefitsBean>>() {
                    }.getType();

                    return new Gson().fromJson(str, listType);
                }

                /**
                 * Empty list on JSONException.
                 */
                public static List<BenefitsBean> arrayBenefitsBeanFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        Type listType = new TypeToken<ArrayList<BenefitsBean>>() {
                        }.getType();
                        return new Gson().fromJson(jsonObject.getString(key), listType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return new ArrayList<>();
                }

                public Object getCompanyName() {
                    return companyName;
                }

                public void setCompanyName(Object companyName) {
                    this.companyName = companyName;
                }

                public Object getAddressId() {
                    return addressId;
                }

                public void setAddressId(Object addressId) {
                    this.addressId = addressId;
                }

                public Object getEmail2() {
                    return email2;
                }

                public void setEmail2(Object email2) {
                    this.email2 = email2;
                }

                public Object getEmail1() {
                    return email1;
                }

                public void setEmail1(Object email1) {
                    this.email1 = email1;
                }

                public Object getIndustryId() {
                    return industryId;
                }

                public void setIndustryId(Object industryId) {
                    this.industryId = industryId;
                }

                public Object getEducationId() {
                    return educationId;
                }

                public void setEducationId(Object educationId) {
                    this.educationId = educationId;
                }

                public Object getJobCateId() {
                    return jobCateId;
                }

                public void setJobCateId(Object jobCateId) {
                    this.jobCateId = jobCateId;
                }

                public Object getFax() {
                    return fax;
                }

                public void setFax(Object fax) {
                    this.fax = fax;
                }

                public Object getHomeTel() {
                    return homeTel;
                }

                public void setHomeTel(Object homeTel) {
                    this.homeTel = homeTel;
                }

                public Object getCertiValidEndDate() {
                    return certiValidEndDate;
                }

                public void setCertiValidEndDate(Object certiValidEndDate) {
                    this.certiValidEndDate = certiValidEndDate;
                }

                public Object getHeight() {
                    return height;
                }

                public void setHeight(Object height) {
                    this.height = height;
                }

                public Object getCompanyKind() {
                    return companyKind;
                }

                public void setCompanyKind(Object companyKind) {
                    this.companyKind = companyKind;
                }

                public Object getQq() {
                    return qq;
                }

                public void setQq(Object qq) {
                    this.qq = qq;
                }

                public Object getJobName() {
                    return jobName;
                }

                public void setJobName(Object jobName) {
                    this.jobName = jobName;
                }

                public Object getAddressFormat3() {
                    return addressFormat3;
                }

                public void setAddressFormat3(Object addressFormat3) {
                    this.addressFormat3 = addressFormat3;
                }

                public Object getAddressFormat4() {
                    return addressFormat4;
                }

                public void setAddressFormat4(Object addressFormat4) {
                    this.addressFormat4 = addressFormat4;
                }

                public Object getIsLegal() {
                    return isLegal;
                }

                public void setIsLegal(Object isLegal) {
                    this.isLegal = isLegal;
                }

                public Object getAddressType() {
                    return addressType;
                }

                public void setAddressType(Object addressType) {
                    this.addressType = addressType;
                }

                public Object getWeight() {
                    return weight;
                }

                public void setWeight(Object weight) {
                    this.weight = weight;
                }

                public Object getCertiType() {
                    return certiType;
                }

                public void setCertiType(Object certiType) {
                    this.certiType = certiType;
                }

                public Object getAddressFormat1() {
                    return addressFormat1;
                }

                public void setAddressFormat1(Object addressFormat1) {
                    this.addressFormat1 = addressFormat1;
                }

                public Object getAddressFormat2() {
                    return addressFormat2;
                }

                public void setAddressFormat2(Object addressFormat2) {
                    this.addressFormat2 = addressFormat2;
                }

                /**
                 * Returns a Double, String, Boolean, map, list or null, per the token in the JSON.
                 */
                public Object getBenePercent() {
                    return benePercent;
                }

                public void setBenePercent(Object benePercent) {
                    this.benePercent = benePercent;
                }

                public Object getAcademicTitle() {
                    return academicTitle;
                }

                public void setAcademicTitle(Object academicTitle) {
                    this.academicTitle = academicTitle;
                }

                public Object getWeixin() {
                    return weixin;
                }

                public void setWeixin(Object weixin) {
                    this.weixin = weixin;
                }

                public Object getNationality() {
                    return nationality;
                }

                public void setNationality(Object nationality) {
                    this.nationality = nationality;
                }

                public Object getMarriageId() {
                    return marriageId;
                }

                public void setMarriageId(Object marriageId) {
                    this.marriageId = marriageId;
                }

                /**
                 * The only accessor in this bean with a String type.
                 */
                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public Object getPostCode() {
                    return postCode;
                }

                public void setPostCode(Object postCode) {
                    this.postCode = postCode;
                }

                public Object getReligionCode() {
                    return religionCode;
                }

                public void setReligionCode(Object religionCode) {
                    this.religionCode = religionCode;
                }

                public Object getStatus() {
                    return status;
                }

                public void setStatus(Object status) {
                    this.status = status;
                }

                public Object getIncome() {
                    return income;
                }

                public void setIncome(Object income) {
                    this.income = income;
                }

                public Object getBirthday() {
                    return birthday;
                }

                public void setBirthday(Object birthday) {
                    this.birthday = birthday;
                }

                public Object getGender() {
                    return gender;
                }

                public void setGender(Object gender) {
                    this.gender = gender;
                }

                public Object getSocialSecurityNumber() {
                    return socialSecurityNumber;
                }

                public void setSocialSecurityNumber(Object socialSecurityNumber) {
                    this.socialSecurityNumber = socialSecurityNumber;
                }

                public Object getAddressFormatType() {
                    return addressFormatType;
                }

                public void setAddressFormatType(Object addressFormatType) {
                    this.addressFormatType = addressFormatType;
                }

                public Object getBenOrder() {
                    return benOrder;
                }

                public void setBenOrder(Object benOrder) {
                    this.benOrder = benOrder;
                }

                public Object getOfficeTel() {
                    return officeTel;
                }

                public void setOfficeTel(Object officeTel) {
                    this.officeTel = officeTel;
                }

                public Object getWeibo() {
                    return weibo;
                }

                public void setWeibo(Object weibo) {
                    this.weibo = weibo;
                }

                public Object getWeb() {
                    return web;
                }

                public void setWeb(Object web) {
                    this.web = web;
                }

                public Object getBenType() {
                    return benType;
                }

                public void setBenType(Object benType) {
                    this.benType = benType;
                }

                public Object getSmoking() {
                    return smoking;
                }

                public void setSmoking(Object smoking) {
                    this.smoking = smoking;
                }

                public Object getDeathDate() {
                    return deathDate;
                }

                public void setDeathDate(Object deathDate) {
                    this.deathDate = deathDate;
                }

                /**
                 * Object form of the id; compare it as a Double, since a JSON 42 returns 42.0.
                 */
                public Object getCustomerId() {
                    return customerId;
                }

                public void setCustomerId(Object customerId) {
                    this.customerId = customerId;
                }

                public Object getResidentType() {
                    return residentType;
                }

                public void setResidentType(Object residentType) {
                    this.residentType = residentType;
                }

                public Object getRelationship() {
                    return relationship;
                }

                public void setRelationship(Object relationship) {
                    this.relationship = relationship;
                }

                public Object getAddress1() {
                    return address1;
                }

                public void setAddress1(Object address1) {
                    this.address1 = address1;
                }

                public Object getMobile() {
                    return mobile;
                }

                public void setMobile(Object mobile) {
                    this.mobile = mobile;
                }

                public Object getChildCount() {
                    return childCount;
                }

                public void setChildCount(Object childCount) {
                    this.childCount = childCount;
                }

                public Object getCustomerLevel() {
                    return customerLevel;
                }

                public void setCustomerLevel(Object customerLevel) {
                    this.customerLevel = customerLevel;
                }

                public Object getIsRetired() {
                    return isRetired;
                }

                public void setIsRetired(Object isRetired) {
                    this.isRetired = isRetired;
                }

                public Object getCertiValidStartDate() {
                    return certiValidStartDate;
                }

                public void setCertiValidStartDate(Object certiValidStartDate) {
                    this.certiValidStartDate = certiValidStartDate;
                }

                public Object getCertiCode() {
                    return certiCode;
                }

                public void setCertiCode(Object certiCode) {
                    this.certiCode = certiCode;
                }
            }

            /**
             * Holder of the policy, one per PolicyBean. Field names and types match InsuredsBean
             * except relationship, which is Object here, so it accepts any token where the insured
             * version takes only strings, numbers and booleans.
             */
            public static class HolderBean {
                private String companyName;
                private String addressId;
                private Object email2;
                private String email1;
                private String industryId;
                private String educationId;
                private String jobCateId;
                private Object fax;
                private String homeTel;
                private String certiValidEndDate;
                /**
                 * int: a missing or null height leaves 0, and a fractional value throws
                 * JsonSyntaxException.
                 */
                private int height;
                private Object companyKind;
                private Object qq;
                private Object jobName;
                private String addressFormat3;
                private String addressFormat4;
                private String addressType;
                private int weight;
                private String certiType;
                private String addressFormat1;
                private String addressFormat2;
                private String academicTitle;
                private Object weixin;
                private String nationality;
                private String marriageId;
                private String name;
                private String postCode;
                private Object religionCode;
                private String status;
                /**
                 * int: values past 2147483647 fail the parse.
                 */
                private int income;
                private String birthday;
                private String gender;
                private Object socialSecurityNumber;
                private String addressFormatType;
                private String officeTel;
                private Object weibo;
                private Object web;
                private Object smoking;
                private Object deathDate;
                /**
                 * int, so a quoted "42" parses and an absent id reads as 0.
                 */
                private int customerId;
                private String residentType;
                /**
                 * Object: text returns as a String, a number as a Double, an object as a map.
                 */
                private Object relationship;
                private Object address1;
                private String mobile;
                private Object childCount;
                private Object customerLevel;
                private Object isRetired;
                private Object certiValidStartDate;
                /**
                 * Text, kept exactly as sent.
                 */
                private String certiCode;

                /**
                 * Parses a holder from its own JSON object.
                 */
                public static HolderBean objectFromData(String str) {

                    return new Gson().fromJson(str, HolderBean.class);
                }

                /**
                 * Keyed form for the holder; null on an unreadable str or a missing key.
                 */
                public static HolderBean objectFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);

                        return new Gson().fromJson(jsonObject.getString(key), HolderBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                /**
                 * Reads an array of holders, although a policy's holder field is a single object.
                 */
                public static List<HolderBean> arrayHolderBeanFromData(String str) {

                    Type listType = new TypeToken<ArrayList<HolderBean>>() {
                    }.getType();

                    return new Gson().fromJson(str, listType);
                }

                /**
                 * Empty list on JSONException.
                 */
                public static List<HolderBean> arrayHolderBeanFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        Type listType = new TypeToken<ArrayList<HolderBean>>() {
                        }.getType();
                        return new Gson().fromJson(jsonObject.getString(key), listType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return new ArrayList<>();
                }

                public String getCompanyName() {
                    return companyName;
                }

                public void setCompanyName(String companyName) {
                    this.companyName = companyName;
                }

                public String getAddressId() {
                    return addressId;
                }

                public void setAddressId(String addressId) {
                    this.addressId = addressId;
                }

                public Object getEmail2() {
                    return email2;
                }

                public void setEmail2(Object email2) {
                    this.email2 = email2;
                }

                public String getEmail1() {
                    return email1;
                }

                public void setEmail1(String email1) {
                    this.email1 = email1;
                }

                public String getIndustryId() {
                    return industryId;
                }

                public void setIndustryId(String industryId) {
                    this.industryId = industryId;
                }

                public String getEducationId() {
                    return educationId;
                }

                public void setEducationId(String educationId) {
                    this.educationId = educationId;
                }

                public String getJobCateId() {
                    return jobCateId;
                }

                public void setJobCateId(String jobCateId) {
                    this.jobCateId = jobCateId;
                }

                public Object getFax() {
                    return fax;
                }

                public void setFax(Object fax) {
                    this.fax = fax;
                }

                public String getHomeTel() {
                    return homeTel;
                }

                public void setHomeTel(String homeTel) {
                    this.homeTel = homeTel;
                }

                public String getCertiValidEndDate() {
                    return certiValidEndDate;
                }

                public void setCertiValidEndDate(String certiValidEndDate) {
                    this.certiValidEndDate = certiValidEndDate;
                }

                /**
                 * Returns 0 when the height key was missing or null.
                 */
                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public Object getCompanyKind() {
                    return companyKind;
                }

                public void setCompanyKind(Object companyKind) {
                    this.companyKind = companyKind;
                }

                public Object getQq() {
                    return qq;
                }

                public void setQq(Object qq) {
                    this.qq = qq;
                }

                public Object getJobName() {
                    return jobName;
                }

                public void setJobName(Object jobName) {
                    this.jobName = jobName;
                }

                public String getAddressFormat3() {
                    return addressFormat3;
                }

                public void setAddressFormat3(String addressFormat3) {
                    this.addressFormat3 = addressFormat3;
                }

                public String getAddressFormat4() {
                    return addressFormat4;
                }

                public void setAddressFormat4(String addressFormat4) {
                    this.addressFormat4 = addressFormat4;
                }

                public String getAddressType() {
                    return addressType;
                }

                public void setAddressType(String addressType) {
                    this.addressType = addressType;
                }

                public int getWeight() {
                    return weight;
                }

                public void setWeight(int weight) {
                    this.weight = weight;
                }

                public String getCertiType() {
                    return certiType;
                }

                public void setCertiType(String certiType) {
                    this.certiType = certiType;
                }

                public String getAddressFormat1() {
                    return addressFormat1;
                }

                public void setAddressFormat1(String addressFormat1) {
                    this.addressFormat1 = addressFormat1;
                }

                public String getAddressFormat2() {
                    return addressFormat2;
                }

                public void setAddressFormat2(String addressFormat2) {
                    this.addressFormat2 = addressFormat2;
                }

                public String getAcademicTitle() {
                    return academicTitle;
                }

                public void setAcademicTitle(String academicTitle) {
                    this.academicTitle = academicTitle;
                }

                public Object getWeixin() {
                    return weixin;
                }

                public void setWeixin(Object weixin) {
                    this.weixin = weixin;
                }

                public String getNationality() {
                    return nationality;
                }

                public void setNationality(String nationality) {
                    this.nationality = nationality;
                }

                public String getMarriageId() {
                    return marriageId;
                }

                public void setMarriageId(String marriageId) {
                    this.marriageId = marriageId;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPostCode() {
                    return postCode;
                }

                public void setPostCode(String postCode) {
                    this.postCode = postCode;
                }

                public Object getReligionCode() {
                    return religionCode;
                }

                public void setReligionCode(Object religionCode) {
                    this.religionCode = religionCode;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                /**
                 * Returns 0 both for an absent income and for a real 0.
                 */
                public int getIncome() {
                    return income;
                }

                public void setIncome(int income) {
                    this.income = income;
                }

                public String getBirthday() {
                    return birthday;
                }

                public void setBirthday(String birthday) {
                    this.birthday = birthday;
                }

                public String getGender() {
                    return gender;
                }

                public void setGender(String gender) {
                    this.gender = gender;
                }

                public Object getSocialSecurityNumber() {
                    return socialSecurityNumber;
                }

                public void setSocialSecurityNumber(Object socialSecurityNumber) {
                    this.socialSecurityNumber = socialSecurityNumber;
                }

                public String getAddressFormatType() {
                    return addressFormatType;
                }

                public void setAddressFormatType(String addressFormatType) {
                    this.addressFormatType = addressFormatType;
                }

                public String getOfficeTel() {
                    return officeTel;
                }

                public void setOfficeTel(String officeTel) {
                    this.officeTel = officeTel;
                }

                public Object getWeibo() {
                    return weibo;
                }

                public void setWeibo(Object weibo) {
                    this.weibo = weibo;
                }

                public Object getWeb() {
                    return web;
                }

                public void setWeb(Object web) {
                    this.web = web;
                }

                public Object getSmoking() {
                    return smoking;
                }

                public void setSmoking(Object smoking) {
                    this.smoking = smoking;
                }

                public Object getDeathDate() {
                    return deathDate;
                }

                public void setDeathDate(Object deathDate) {
                    this.deathDate = deathDate;
                }

                /**
                 * Returns 0 when absent.
                 */
                public int getCustomerId() {
                    return customerId;
                }

                public void setCustomerId(int customerId) {
                    this.customerId = customerId;
                }

                public String getResidentType() {
                    return residentType;
                }

                public void setResidentType(String residentType) {
                    this.residentType = residentType;
                }

                /**
                 * Check the runtime type before use: a String, Double, Boolean or map, depending
                 * on the JSON.
                 */
                public Object getRelationship() {
                    return relationship;
                }

                public void setRelationship(Object relationship) {
                    this.relationship = relationship;
                }

                public Object getAddress1() {
                    return address1;
                }

                public void setAddress1(Object address1) {
                    this.address1 = address1;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public Object getChildCount() {
                    return childCount;
                }

                public void setChildCount(Object childCount) {
                    this.childCount = childCount;
                }

                public Object getCustomerLevel() {
                    return customerLevel;
                }

                public void setCustomerLevel(Object customerLevel) {
                    this.customerLevel = customerLevel;
                }

                public Object getIsRetired() {
                    return isRetired;
                }

                public void setIsRetired(Object isRetired) {
                    this.isRetired = isRetired;
                }

                public Object getCertiValidStartDate() {
                    return certiValidStartDate;
                }

                public void setCertiValidStartDate(Object certiValidStartDate) {
                    this.certiValidStartDate = certiValidStartDate;
                }

                /**
                 * Returns the text as received, or null when absent.
                 */
                public String getCertiCode() {
                    return certiCode;
                }

                /**
                 * Replaces the text; no format check is applied.
                 */
                public void setCertiCode(String certiCode) {
                    this.certiCode = certiCode;
                }
            }
        }
    }
}
