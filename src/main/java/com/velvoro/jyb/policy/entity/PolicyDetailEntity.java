/*
 * Holds the full detail of one insurance policy as a mutable data object: a top-level record that
 * extends Result, plus static nested classes for the policy itself, its payment accounts, the
 * holder, the product, the beneficiaries and the insured persons. None of the classes has logic
 * beyond plain getter and setter pairs, so whatever code fills the object decides every value, and
 * nothing here checks, converts or cross-links them. Callers build or receive the nested beans,
 * attach them through the outer setters, and then read by walking down from the outer object, for
 * example getPolicyHolder().getHolderbaseInfo().getName(). Identifiers such as policyId and
 * holderCustId repeat across beans as independent copies, so the code that fills them must keep
 * them in agreement.
 */
package com.velvoro.jyb.policy.entity;

import com.velvoro.jyb.common.entity.Result;

import java.io.Serializable;
import java.util.List;

/**
 * The policy payload sits alongside whatever Result itself declares. A freshly constructed
 * instance has every reference field null and canLoan false, so readers must treat each part as
 * possibly absent until a setter has run.
 */
public class PolicyDetailEntity extends Result {

    /**
     * Holds one entry per payment account. It stays null, not an empty list, until
     * setPolicyAccount is called, so iterating without a null check fails on an object that was
     * never filled.
     */
    private List<PolicyAccountBean> policyAccount;
    /**
     * 是否可以贷款变更
     */
    private boolean canLoan;

    /**
     * Single object rather than a list, so one detail record describes exactly one policy. Its
     * policyId and holderCustId are separate from the copies kept in the holder, beneficiary and
     * insured beans.
     */
    private PolicyBean policy;

    /**
     * Wraps the holder's identifiers and, one level deeper, the holder's personal data. A reader
     * therefore has two null checks to pass before reaching a field such as the name.
     */
    private PolicyHolderBean policyHolder;

    /**
     * 产品基本信息
     */
    private ProductBean product;

    /**
     * The field, getter and setter all spell the name as benfits. Bean-property tools derive the
     * property name from getBenfits/setBenfits, so renaming any of them changes the name seen
     * outside this class.
     */
    private List<BenfitsBean> benfits;

    /**
     * List of insured persons. Like the other lists, it is null until set, and nothing limits its
     * length or rejects duplicate entries.
     */
    private List<InsuredsBean> insureds;

    /**
     * Uses the is-prefix that JavaBeans allows for a primitive boolean, so the property is read as
     * canLoan. There is no null state: an object that was never told otherwise reports false.
     */
    public boolean isCanLoan() {
        return canLoan;
    }

    /**
     * Overwrites the flag unconditionally. Nothing here ties it to the policy status or to any
     * other field, so the caller alone decides when it is true.
     */
    public void setCanLoan(boolean canLoan) {
        this.canLoan = canLoan;
    }


    /**
     * Returns the stored reference itself, so changes made through the returned bean are visible
     * to every other holder of this detail object.
     */
    public PolicyBean getPolicy() {
        return policy;
    }

    public void setPolicy(PolicyBean policy) {
        this.policy = policy;
    }

    public PolicyHolderBean getPolicyHolder() {
        return policyHolder;
    }

    /**
     * Replaces the whole holder block at once. Passing null clears it, and later reads then return
     * null.
     */
    public void setPolicyHolder(PolicyHolderBean policyHolder) {
        this.policyHolder = policyHolder;
    }

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    /**
     * Returns the same list object that was stored. Adding or removing beneficiaries through it
     * changes this record directly.
     */
    public List<BenfitsBean> getBenfits() {
        return benfits;
    }

    /**
     * Stores the caller's list reference as is, without copying it. Later changes the caller makes
     * to that list show up here too.
     */
    public void setBenfits(List<BenfitsBean> benfits) {
        this.benfits = benfits;
    }

    public List<InsuredsBean> getInsureds() {
        return insureds;
    }

    public void setInsureds(List<InsuredsBean> insureds) {
        this.insureds = insureds;
    }

    public List<PolicyAccountBean> getPolicyAccount() {
        return policyAccount;
    }

    /**
     * Assigns the given reference directly, so the caller and this object share one list. Java
     * serialization of the enclosing data succeeds only if the List implementation actually passed
     * in is itself serializable.
     */
    public void setPolicyAccount(List<PolicyAccountBean> policyAccount) {
        this.policyAccount = policyAccount;
    }

    /**
     * One payment account linked to the policy, and every field is text. Like the other nested
     * beans, it is static, so it can be created without an outer instance. No serialVersionUID is
     * declared, so Java serialization derives one from the class shape, and adding, removing or
     * renaming a field changes that value.
     */
    public static class PolicyAccountBean implements Serializable{
        private String accountName;
        private String accountStatus;
        /**
         * Not linked to holderCustId or to any customerId elsewhere; any match between them
         * depends on the data supplied.
         */
        private String customerId;
        private String accountId;
        private String proposalId;
        private String bankCode;
        private String accountCode;
        /**
         * Spelled accouontType in the field, getter and setter alike. The bean property is
         * therefore accouontType, and correcting the spelling in one place only would break the
         * getter/setter pairing.
         */
        private String accouontType;
        /**
         * Independent of PolicyBean.payMode: the two may hold different values and nothing here
         * reconciles them.
         */
        private String payMode;
        private String serviceType;
        private String currencyId;
        /**
         * Held as text with no link to PolicyBean.policyNo or policyId; which of these identifies
         * the policy is decided outside this class.
         */
        private String policyCode;

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getAccountStatus() {
            return accountStatus;
        }

        public void setAccountStatus(String accountStatus) {
            this.accountStatus = accountStatus;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getProposalId() {
            return proposalId;
        }

        public void setProposalId(String proposalId) {
            this.proposalId = proposalId;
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

        /**
         * Exposes the field under the same spelling, so property-based lookups must use
         * accouontType.
         */
        public String getAccouontType() {
            return accouontType;
        }

        public void setAccouontType(String accouontType) {
            this.accouontType = accouontType;
        }

        public String getPayMode() {
            return payMode;
        }

        public void setPayMode(String payMode) {
            this.payMode = payMode;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getCurrencyId() {
            return currencyId;
        }

        public void setCurrencyId(String currencyId) {
            this.currencyId = currencyId;
        }

        public String getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }
    }

    /**
     * The policy record itself, with thirty fields that are all Strings. Dates, years, flags and
     * codes are kept as raw text, so any parsing, comparison or range check happens in the code
     * that reads them, not here.
     */
    public static class PolicyBean implements Serializable{
        /**
         * This and the other date fields are plain strings with no format enforced. Comparing two
         * of them as Strings only orders them correctly if both use the same fixed-width,
         * year-first layout; for example, "2-1" sorts after "10-1" as text.
         */
        private String applicationDate;
        private String policyId;
        private String policyNo;
        private String policyStatus;
        /**
         * Kept as text, so arithmetic on it needs an explicit parse by the reader, and a
         * non-numeric value only fails at that point.
         */
        private String policyYear;
        private String payStatus;
        private String effectiveDate;
        private String issueDate;
        private String liabilityDate;
        private String expiryDate;
        /**
         * Independent of the account list in the outer object; nothing checks that this value
         * matches any PolicyAccountBean entry.
         */
        private String payAccount;
        private String payMode;
        private String payFrequency;
        private String payBankCode;
        private String policyChannel;
        /**
         * Duplicates PolicyHolderBean.holderCustId as a separate copy. Setting one does not update
         * the other.
         */
        private String holderCustId;
        private String subSalesChannel;
        private String uwType;
        private String proposalNo;
        private String callbackDate;
        private String refundFlag;
        /**
         * Also present in PolicyAccountBean as its own field, with no link between the two.
         */
        private String proposalId;
        private String submitSystem;
        private String payModeRenew;
        private String policyDeliveryMode;
        /**
         * Declared as a String rather than a boolean, so the getter is getIsChecked and the bean
         * property is isChecked, not checked. Any value, including null, is accepted.
         */
        private String isChecked;
        private String uwDate;
        private String statusChangeReason;
        /**
         * Spelled timelyResion in the field and in both accessors; the bean property uses that
         * spelling.
         */
        private String timelyResion;
        private String submitChannel;

        /**
         * The accessors are declared in a different order from the fields. Order has no effect on
         * behaviour, so new fields can be added anywhere, provided the getter/setter names match.
         */
        public String getRefundFlag() {
            return refundFlag;
        }

        public void setRefundFlag(String refundFlag) {
            this.refundFlag = refundFlag;
        }

        public String getApplicationDate() {
            return applicationDate;
        }

        public void setApplicationDate(String applicationDate) {
            this.applicationDate = applicationDate;
        }

        public String getCallbackDate() {
            return callbackDate;
        }

        public void setCallbackDate(String callbackDate) {
            this.callbackDate = callbackDate;
        }

        public String getEffectiveDate() {
            return effectiveDate;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public String getHolderCustId() {
            return holderCustId;
        }

        public void setHolderCustId(String holderCustId) {
            this.holderCustId = holderCustId;
        }

        /**
         * Because the field name already starts with "is", this getter name repeats it. Renaming
         * either side alone breaks the pairing that bean-property tools rely on.
         */
        public String getIsChecked() {
            return isChecked;
        }

        public void setIsChecked(String isChecked) {
            this.isChecked = isChecked;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getLiabilityDate() {
            return liabilityDate;
        }

        public void setLiabilityDate(String liabilityDate) {
            this.liabilityDate = liabilityDate;
        }

        public String getPayAccount() {
            return payAccount;
        }

        public void setPayAccount(String payAccount) {
            this.payAccount = payAccount;
        }

        public String getPayBankCode() {
            return payBankCode;
        }

        public void setPayBankCode(String payBankCode) {
            this.payBankCode = payBankCode;
        }

        public String getPayFrequency() {
            return payFrequency;
        }

        public void setPayFrequency(String payFrequency) {
            this.payFrequency = payFrequency;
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

        /**
         * Returns the stored text unchanged. Nothing in this class relates payment status to
         * policyStatus or to the outer canLoan flag.
         */
        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getPolicyChannel() {
            return policyChannel;
        }

        public void setPolicyChannel(String policyChannel) {
            this.policyChannel = policyChannel;
        }

        public String getPolicyDeliveryMode() {
            return policyDeliveryMode;
        }

        public void setPolicyDeliveryMode(String policyDeliveryMode) {
            this.policyDeliveryMode = policyDeliveryMode;
        }

        public String getPolicyId() {
            return policyId;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public String getPolicyNo() {
            return policyNo;
        }

        public void setPolicyNo(String policyNo) {
            this.policyNo = policyNo;
        }

        public String getPolicyStatus() {
            return policyStatus;
        }

        public void setPolicyStatus(String policyStatus) {
            this.policyStatus = policyStatus;
        }

        public String getPolicyYear() {
            return policyYear;
        }

        public void setPolicyYear(String policyYear) {
            this.policyYear = policyYear;
        }

        public String getProposalId() {
            return proposalId;
        }

        public void setProposalId(String proposalId) {
            this.proposalId = proposalId;
        }

        public String getProposalNo() {
            return proposalNo;
        }

        public void setProposalNo(String proposalNo) {
            this.proposalNo = proposalNo;
        }

        public String getStatusChangeReason() {
            return statusChangeReason;
        }

        public void setStatusChangeReason(String statusChangeReason) {
            this.statusChangeReason = statusChangeReason;
        }

        public String getSubSalesChannel() {
            return subSalesChannel;
        }

        public void setSubSalesChannel(String subSalesChannel) {
            this.subSalesChannel = subSalesChannel;
        }

        public String getSubmitChannel() {
            return submitChannel;
        }

        public void setSubmitChannel(String submitChannel) {
            this.submitChannel = submitChannel;
        }

        public String getSubmitSystem() {
            return submitSystem;
        }

        public void setSubmitSystem(String submitSystem) {
            this.submitSystem = submitSystem;
        }

        /**
         * Name kept as timelyResion so the accessor pair stays aligned with the field.
         */
        public String getTimelyResion() {
            return timelyResion;
        }

        public void setTimelyResion(String timelyResion) {
            this.timelyResion = timelyResion;
        }

        public String getUwDate() {
            return uwDate;
        }

        public void setUwDate(String uwDate) {
            this.uwDate = uwDate;
        }

        public String getUwType() {
            return uwType;
        }

        public void setUwType(String uwType) {
            this.uwType = uwType;
        }
    }

    /**
     * Policy holder block: three plain identifiers plus a nested bean carrying the personal data.
     * The holder's policyId here is separate from PolicyBean.policyId.
     */
    public static class PolicyHolderBean implements Serializable{
        /**
         * Age is held as text; an age calculation from the birthday, if done anywhere, is not done
         * in this class, and nothing keeps the two consistent.
         */
        private String applicantAge;
        private String holderCustId;
        /**
         * The qualified type name points to the nested class declared below. The field stays null
         * until setHolderbaseInfo is called.
         */
        private PolicyHolderBean.HolderbaseInfoBean holderbaseInfo;
        private String policyId;

        public String getApplicantAge() {
            return applicantAge;
        }

        public void setApplicantAge(String applicantAge) {
            this.applicantAge = applicantAge;
        }

        public String getHolderCustId() {
            return holderCustId;
        }

        public void setHolderCustId(String holderCustId) {
            this.holderCustId = holderCustId;
        }

        public PolicyHolderBean.HolderbaseInfoBean getHolderbaseInfo() {
            return holderbaseInfo;
        }

        public void setHolderbaseInfo(PolicyHolderBean.HolderbaseInfoBean holderbaseInfo) {
            this.holderbaseInfo = holderbaseInfo;
        }

        public String getPolicyId() {
            return policyId;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        /**
         * The holder's personal and contact data, with all fields as text. It is a separate class
         * from InsuredCustInfoBean, which lacks certiValidEndDate and income, so an instance of
         * one cannot be passed where the other is expected.
         */
        public static class HolderbaseInfoBean implements Serializable {

            private String customerId;
            private String addressId;
            private String jobCateId;
            /**
             * Expiry of the identity document, kept as unparsed text. No comparison with today or
             * with the policy dates happens here.
             */
            private String certiValidEndDate;
            /**
             * Income is a String, so it carries no numeric type or unit; readers must parse it
             * themselves.
             */
            private String income;
            private String name;
            private String homeTel;
            private String certiCode;
            /**
             * The field and accessors are named email1 as written; the bean property is email1.
             */
            private String email1;
            private String mobile;
            private String birthday;
            private String certiType;
            private String gender;
            private String nationality;

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public String getAddressId() {
                return addressId;
            }

            public void setAddressId(String addressId) {
                this.addressId = addressId;
            }

            public String getJobCateId() {
                return jobCateId;
            }

            public void setJobCateId(String jobCateId) {
                this.jobCateId = jobCateId;
            }

            public String getCertiValidEndDate() {
                return certiValidEndDate;
            }

            public void setCertiValidEndDate(String certiValidEndDate) {
                this.certiValidEndDate = certiValidEndDate;
            }

            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getHomeTel() {
                return homeTel;
            }

            public void setHomeTel(String homeTel) {
                this.homeTel = homeTel;
            }

            public String getCertiCode() {
                return certiCode;
            }

            public void setCertiCode(String certiCode) {
                this.certiCode = certiCode;
            }

            public String getEmail1() {
                return email1;
            }

            public void setEmail1(String email1) {
                this.email1 = email1;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getCertiType() {
                return certiType;
            }

            public void setCertiType(String certiType) {
                this.certiType = certiType;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getNationality() {
                return nationality;
            }

            public void setNationality(String nationality) {
                this.nationality = nationality;
            }
        }
    }

    /**
     * Groups the product's core attributes with a list of attached comment records. Both start as
     * null.
     */
    public static class ProductBean implements Serializable{
        private ProductInfoBean productInfo;
        /**
         * One entry per comment record. Each entry also stores its own productId, which is not
         * checked against ProductInfoBean.productId.
         */
        private List<ProductCommentsBean> productComments;

        public ProductInfoBean getProductInfo() {
            return productInfo;
        }

        public void setProductInfo(ProductInfoBean productInfo) {
            this.productInfo = productInfo;
        }

        public List<ProductCommentsBean> getProductComments() {
            return productComments;
        }

        public void setProductComments(List<ProductCommentsBean> productComments) {
            this.productComments = productComments;
        }

        /**
         * Product attributes mixing Strings with primitive int and double fields. Primitive fields
         * can never be null; one that was never set reads as 0 or 0.0, so an unset value and a
         * real zero cannot be told apart.
         */
        public static class ProductInfoBean implements Serializable {

            private String insProductCode;
            private String callBackFlag;
            private String insProductName;
            private String insItemName;
            private String insCode;
            /**
             * Amount held as a binary double, so a decimal such as 0.1 is stored as the nearest
             * binary fraction. Any arithmetic done with it elsewhere carries that rounding.
             */
            private double price;
            /**
             * Defaults to 0 when never set. Nothing in this class enforces it against the number
             * of insured entries.
             */
            private int personLimitNum;
            /**
             * An int rather than a boolean, so any integer is accepted. The class assigns no
             * meaning to particular values.
             */
            private int isRecommend;
            private String productId;
            private String insItemCode;
            private int ransomTime;
            private String salesChannel;
            private String guaranteePeriod;
            private String productName;
            private String productType;
            /**
             * The bounds are text, so there is no check that beginAge is at most endAge. Comparing
             * them as Strings misorders mixed widths; for example, "9" sorts after "18".
             */
            private String beginAge;
            private String endAge;
            private int sortNo;
            private String productRemark;
            /**
             * Underscore name kept as is. The accessors are getCategory_code and setCategory_code,
             * so the bean property is category_code, unlike the camel-case categoryParentCode
             * beside it.
             */
            private String category_code;
            private int productStatus;
            private int hesitate;
            private String productCase;
            /**
             * The flag and the min/max bounds that follow are independent strings; this class does
             * not interpret the flag or check that min precedes max.
             */
            private String effectiveDateFlag;
            private String effectiveDateMin;
            private String effectiveDateMax;
            private String categoryParentCode;
            private String isSaleFlag;
            private String isSelf;
            private String premiumCalcMethod;
            private String saleStartTime;
            private String saleEndTime;
            private double yearIncome;
            private double surrenderCharge;
            /**
             * Lower and upper counts are plain ints with no ordering check. Both default to 0, so
             * a never-filled product reports a range of 0 to 0.
             */
            private int saleLowNum;
            private int saleHighNum;
            private int typeLimit;
            /**
             * The low, high and harvest amounts are independent doubles defaulting to 0.0; no
             * relation between them is enforced.
             */
            private double saleLowAmount;
            private double saleHighAmount;
            private double harvestLowAmount;
            /**
             * Release window start and end are text, with the same caveats as the other date
             * strings. releaseLimitAmount below is a double that defaults to 0.0.
             */
            private String releaseStartTime;
            private String releaseEndTime;
            private double releaseLimitAmount;

            /**
             * Accessor order does not follow field order. Each accessor only reads or writes its
             * own field, so reordering changes nothing.
             */
            public String getEffectiveDateFlag() {
                return effectiveDateFlag;
            }

            public void setEffectiveDateFlag(String effectiveDateFlag) {
                this.effectiveDateFlag = effectiveDateFlag;
            }

            public String getEffectiveDateMin() {
                return effectiveDateMin;
            }

            public void setEffectiveDateMin(String effectiveDateMin) {
                this.effectiveDateMin = effectiveDateMin;
            }

            public String getEffectiveDateMax() {
                return effectiveDateMax;
            }

            public void setEffectiveDateMax(String effectiveDateMax) {
                this.effectiveDateMax = effectiveDateMax;
            }

            public String getCategoryParentCode() {
                return categoryParentCode;
            }

            public void setCategoryParentCode(String categoryParentCode) {
                this.categoryParentCode = categoryParentCode;
            }

            public String getIsSaleFlag() {
                return isSaleFlag;
            }

            public void setIsSaleFlag(String isSaleFlag) {
                this.isSaleFlag = isSaleFlag;
            }

            public String getIsSelf() {
                return isSelf;
            }

            public void setIsSelf(String isSelf) {
                this.isSelf = isSelf;
            }

            public String getPremiumCalcMethod() {
                return premiumCalcMethod;
            }

            public void setPremiumCalcMethod(String premiumCalcMethod) {
                this.premiumCalcMethod = premiumCalcMethod;
            }

            public String getSaleStartTime() {
                return saleStartTime;
            }

            public void setSaleStartTime(String saleStartTime) {
                this.saleStartTime = saleStartTime;
            }

            public String getSaleEndTime() {
                return saleEndTime;
            }

            public void setSaleEndTime(String saleEndTime) {
                this.saleEndTime = saleEndTime;
            }

            public double getYearIncome() {
                return yearIncome;
            }

            public void setYearIncome(double yearIncome) {
                this.yearIncome = yearIncome;
            }

            public double getSurrenderCharge() {
                return surrenderCharge;
            }

            public void setSurrenderCharge(double surrenderCharge) {
                this.surrenderCharge = surrenderCharge;
            }

            public int getSaleLowNum() {
                return saleLowNum;
            }

            public void setSaleLowNum(int saleLowNum) {
                this.saleLowNum = saleLowNum;
            }

            public int getSaleHighNum() {
                return saleHighNum;
            }

            public void setSaleHighNum(int saleHighNum) {
                this.saleHighNum = saleHighNum;
            }

            public int getTypeLimit() {
                return typeLimit;
            }

            public void setTypeLimit(int typeLimit) {
                this.typeLimit = typeLimit;
            }

            public double getSaleLowAmount() {
                return saleLowAmount;
            }

            public void setSaleLowAmount(double saleLowAmount) {
                this.saleLowAmount = saleLowAmount;
            }

            public double getSaleHighAmount() {
                return saleHighAmount;
            }

            public void setSaleHighAmount(double saleHighAmount) {
                this.saleHighAmount = saleHighAmount;
            }

            public double getHarvestLowAmount() {
                return harvestLowAmount;
            }

            public void setHarvestLowAmount(double harvestLowAmount) {
                this.harvestLowAmount = harvestLowAmount;
            }

            public String getReleaseStartTime() {
                return releaseStartTime;
            }

            public void setReleaseStartTime(String releaseStartTime) {
                this.releaseStartTime = releaseStartTime;
            }

            public String getReleaseEndTime() {
                return releaseEndTime;
            }

            public void setReleaseEndTime(String releaseEndTime) {
                this.releaseEndTime = releaseEndTime;
            }

            public double getReleaseLimitAmount() {
                return releaseLimitAmount;
            }

            public void setReleaseLimitAmount(double releaseLimitAmount) {
                this.releaseLimitAmount = releaseLimitAmount;
            }

            public String getInsProductCode() {
                return insProductCode;
            }

            public void setInsProductCode(String insProductCode) {
                this.insProductCode = insProductCode;
            }

            public String getCallBackFlag() {
                return callBackFlag;
            }

            public void setCallBackFlag(String callBackFlag) {
                this.callBackFlag = callBackFlag;
            }

            public String getInsProductName() {
                return insProductName;
            }

            public void setInsProductName(String insProductName) {
                this.insProductName = insProductName;
            }

            public String getInsItemName() {
                return insItemName;
            }

            public void setInsItemName(String insItemName) {
                this.insItemName = insItemName;
            }

            public String getInsCode() {
                return insCode;
            }

            public void setInsCode(String insCode) {
                this.insCode = insCode;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getPersonLimitNum() {
                return personLimitNum;
            }

            public void setPersonLimitNum(int personLimitNum) {
                this.personLimitNum = personLimitNum;
            }

            public int getIsRecommend() {
                return isRecommend;
            }

            public void setIsRecommend(int isRecommend) {
                this.isRecommend = isRecommend;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getInsItemCode() {
                return insItemCode;
            }

            public void setInsItemCode(String insItemCode) {
                this.insItemCode = insItemCode;
            }

            public int getRansomTime() {
                return ransomTime;
            }

            public void setRansomTime(int ransomTime) {
                this.ransomTime = ransomTime;
            }

            public String getSalesChannel() {
                return salesChannel;
            }

            public void setSalesChannel(String salesChannel) {
                this.salesChannel = salesChannel;
            }

            public String getGuaranteePeriod() {
                return guaranteePeriod;
            }

            public void setGuaranteePeriod(String guaranteePeriod) {
                this.guaranteePeriod = guaranteePeriod;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductType() {
                return productType;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public String getBeginAge() {
                return beginAge;
            }

            public void setBeginAge(String beginAge) {
                this.beginAge = beginAge;
            }

            public String getEndAge() {
                return endAge;
            }

            public void setEndAge(String endAge) {
                this.endAge = endAge;
            }

            public int getSortNo() {
                return sortNo;
            }

            public void setSortNo(int sortNo) {
                this.sortNo = sortNo;
            }

            public String getProductRemark() {
                return productRemark;
            }

            public void setProductRemark(String productRemark) {
                this.productRemark = productRemark;
            }

            /**
             * Getter name mirrors the underscore field; changing it to camel case would change the
             * property name that bean-property tools report.
             */
            public String getCategory_code() {
                return category_code;
            }

            public void setCategory_code(String category_code) {
                this.category_code = category_code;
            }

            public int getProductStatus() {
                return productStatus;
            }

            public void setProductStatus(int productStatus) {
                this.productStatus = productStatus;
            }

            public int getHesitate() {
                return hesitate;
            }

            public void setHesitate(int hesitate) {
                this.hesitate = hesitate;
            }

            public String getProductCase() {
                return productCase;
            }

            public void setProductCase(String productCase) {
                this.productCase = productCase;
            }
        }

        /**
         * A single comment record for the product, carrying its own productId, salesChannel and
         * issueNumber alongside an optional detail bean.
         */
        public static class ProductCommentsBean implements Serializable {

            private String productCommentPosition;
            private String productCommentName;
            /**
             * Nested detail bean, null until set. It has its own id and issueNumber fields,
             * separate from the ones on this record.
             */
            private ProCommDetailBean proCommDetail;
            private String productCommentType;
            private String validStatus;
            private String productCommentId;
            private String productId;
            private String issueNumber;
            /**
             * Primitive int, so it defaults to 0 and cannot be null. Callers that treat 0 as an
             * identifier should be aware it is also the unset value.
             */
            private int id;
            private String salesChannel;

            public String getProductCommentPosition() {
                return productCommentPosition;
            }

            public void setProductCommentPosition(String productCommentPosition) {
                this.productCommentPosition = productCommentPosition;
            }

            public String getProductCommentName() {
                return productCommentName;
            }

            public void setProductCommentName(String productCommentName) {
                this.productCommentName = productCommentName;
            }

            public ProCommDetailBean getProCommDetail() {
                return proCommDetail;
            }

            public void setProCommDetail(ProCommDetailBean proCommDetail) {
                this.proCommDetail = proCommDetail;
            }

            public String getProductCommentType() {
                return productCommentType;
            }

            public void setProductCommentType(String productCommentType) {
                this.productCommentType = productCommentType;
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

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getIssueNumber() {
                return issueNumber;
            }

            public void setIssueNumber(String issueNumber) {
                this.issueNumber = issueNumber;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSalesChannel() {
                return salesChannel;
            }

            public void setSalesChannel(String salesChannel) {
                this.salesChannel = salesChannel;
            }

            /**
             * Detail of one comment: a classification id, a file path and its own id and
             * issueNumber, none of which are linked to the enclosing record's fields.
             */
            public static class ProCommDetailBean implements Serializable {

                /**
                 * Primitive int defaulting to 0 when never set.
                 */
                private int productCommentClassifyId;
                /**
                 * Stored as given. No path format or existence check happens here.
                 */
                private String productCommentFilePath;
                private int id;
                private String issueNumber;

                public int getProductCommentClassifyId() {
                    return productCommentClassifyId;
                }

                public void setProductCommentClassifyId(int productCommentClassifyId) {
                    this.productCommentClassifyId = productCommentClassifyId;
                }

                public String getProductCommentFilePath() {
                    return productCommentFilePath;
                }

                public void setProductCommentFilePath(String productCommentFilePath) {
                    this.productCommentFilePath = productCommentFilePath;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getIssueNumber() {
                    return issueNumber;
                }

                public void setIssueNumber(String issueNumber) {
                    this.issueNumber = issueNumber;
                }
            }
        }
    }

    /**
     * One beneficiary of the policy, with order, type, share and relationship held as text, plus
     * an optional nested bean with the beneficiary's personal data.
     */
    public static class BenfitsBean implements Serializable{
        /**
         * Kept as a String, so any code that orders beneficiaries by it as text compares character
         * by character; for example, "10" comes before "2".
         */
        private String benOrder;
        private String benType;
        private String isLegal;
        private String policyId;
        /**
         * Share kept as unparsed text. This class does not check that the shares of all
         * beneficiaries add up to any total; for example, entries "60" and "50" are both accepted.
         */
        private String benePercent;
        /**
         * Separate from beneCustInfo.customerId; nothing keeps the two equal.
         */
        private String beneCustId;
        private String biRelationship;

        /**
         * Null until setBeneCustInfo is called, so readers must check it before reading the name
         * or document fields.
         */
        private BeneCustInfoBean beneCustInfo;

        public String getBenOrder() {
            return benOrder;
        }

        public void setBenOrder(String benOrder) {
            this.benOrder = benOrder;
        }

        public String getBenType() {
            return benType;
        }

        public void setBenType(String benType) {
            this.benType = benType;
        }

        public String getIsLegal() {
            return isLegal;
        }

        public void setIsLegal(String isLegal) {
            this.isLegal = isLegal;
        }

        public String getPolicyId() {
            return policyId;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public String getBenePercent() {
            return benePercent;
        }

        public void setBenePercent(String benePercent) {
            this.benePercent = benePercent;
        }

        public String getBeneCustId() {
            return beneCustId;
        }

        public void setBeneCustId(String beneCustId) {
            this.beneCustId = beneCustId;
        }

        public String getBiRelationship() {
            return biRelationship;
        }

        public void setBiRelationship(String biRelationship) {
            this.biRelationship = biRelationship;
        }

        public BeneCustInfoBean getBeneCustInfo() {
            return beneCustInfo;
        }

        public void setBeneCustInfo(BeneCustInfoBean beneCustInfo) {
            this.beneCustInfo = beneCustInfo;
        }

        /**
         * Beneficiary personal data: seven text fields, with no contact fields such as phone or
         * email, unlike the holder and insured info beans.
         */
        public static class BeneCustInfoBean implements Serializable {
            private String customerId;
            private String addressId;
            private String birthday;
            private String name;
            private String certiCode;
            private String certiType;
            private String gender;

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public String getAddressId() {
                return addressId;
            }

            public void setAddressId(String addressId) {
                this.addressId = addressId;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCertiCode() {
                return certiCode;
            }

            public void setCertiCode(String certiCode) {
                this.certiCode = certiCode;
            }

            public String getCertiType() {
                return certiType;
            }

            public void setCertiType(String certiType) {
                this.certiType = certiType;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }
        }
    }

    /**
     * One insured person: identifiers and relationship as text, plus a nested bean with that
     * person's personal data.
     */
    public static class InsuredsBean implements Serializable{
        /**
         * Named applicantAge here too, held as text. It is independent of the holder's
         * applicantAge and of the birthday in the nested bean.
         */
        private String applicantAge;
        /**
         * Not linked to insuredCustInfo.customerId or to the holder's ids; agreement depends on
         * the filling code.
         */
        private String insuredCustId;

        private InsuredCustInfoBean insuredCustInfo;
        private String policyId;
        /**
         * Relationship code as text. The class attaches no meaning to its values and does not
         * check them.
         */
        private String relationship;

        public String getApplicantAge() {
            return applicantAge;
        }

        public void setApplicantAge(String applicantAge) {
            this.applicantAge = applicantAge;
        }

        public String getInsuredCustId() {
            return insuredCustId;
        }

        public void setInsuredCustId(String insuredCustId) {
            this.insuredCustId = insuredCustId;
        }

        public InsuredCustInfoBean getInsuredCustInfo() {
            return insuredCustInfo;
        }

        public void setInsuredCustInfo(InsuredCustInfoBean insuredCustInfo) {
            this.insuredCustInfo = insuredCustInfo;
        }

        public String getPolicyId() {
            return policyId;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public String getRelationship() {
            return relationship;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }

        /**
         * Insured person's personal data. It matches HolderbaseInfoBean except that it has no
         * certiValidEndDate or income, and it is a distinct type, so the two are not
         * interchangeable.
         */
        public static class InsuredCustInfoBean implements Serializable {
            private String customerId;
            private String addressId;
            private String jobCateId;
            private String name;
            private String homeTel;
            private String certiCode;
            private String email1;
            private String mobile;
            /**
             * Birthday as unparsed text, with no format enforced. Age calculations, if done, must
             * parse it outside this class.
             */
            private String birthday;
            private String certiType;
            private String gender;
            private String nationality;

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public String getAddressId() {
                return addressId;
            }

            public void setAddressId(String addressId) {
                this.addressId = addressId;
            }

            public String getJobCateId() {
                return jobCateId;
            }

            public void setJobCateId(String jobCateId) {
                this.jobCateId = jobCateId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getHomeTel() {
                return homeTel;
            }

            public void setHomeTel(String homeTel) {
                this.homeTel = homeTel;
            }

            public String getCertiCode() {
                return certiCode;
            }

            public void setCertiCode(String certiCode) {
                this.certiCode = certiCode;
            }

            public String getEmail1() {
                return email1;
            }

            public void setEmail1(String email1) {
                this.email1 = email1;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getCertiType() {
                return certiType;
            }

            public void setCertiType(String certiType) {
                this.certiType = certiType;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getNationality() {
                return nationality;
            }

            public void setNationality(String nationality) {
                this.nationality = nationality;
            }
        }
    }
}
