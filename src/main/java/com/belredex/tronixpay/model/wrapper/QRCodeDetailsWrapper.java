/*
 * Flattens one vendor bank account record and one QR code record into a single object whose fields
 * serialize to JSON under the names given by each @JsonProperty. The two-argument constructor
 * copies values from both entities and from the vendor and user the QR code reaches. Lombok
 * supplies accessors and an empty and an all-fields constructor, so instances can also be built by
 * Jackson or by hand. Bank and user keys use camelCase while vendor keys use snake_case, so
 * clients must match each key exactly.
 */
package com.belredex.tronixpay.model.wrapper;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.belredex.tronixpay.entity.QRCodeDetails;
import com.belredex.tronixpay.entity.VendorBankDetails;
import com.belredex.tronixpay.enums.AccountType;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor

public class QRCodeDetailsWrapper {


    //VendorBankDetails------------------------------------------------------------------------------
    @JsonProperty("vendorBankDetailsId")
    private Long vendorBankDetailsId;
    @JsonProperty("bankName")
    private String bankName;
    @JsonProperty("branchName")
    private String branchName;
    @JsonProperty("accountType")
    private AccountType accountType;
    @JsonProperty("accountNumber")
    private String accountNumber;
    @JsonProperty("ifscCode")
    private String ifscCode;
    @JsonProperty("accountHolderName")
    private String accountHolderName;

    //QRCodeDetails------------------------------------------------------------------------------------
    @JsonProperty("qrCodeDetailsId")
    private Long qrCodeDetailsId;
    /**
     * A primitive double, so a JSON body without this key deserializes to 0.0 rather than null.
     */
    @JsonProperty("cashbackPercent")
    private double cashbackPercent;
    @JsonProperty("userId")
    private Long userId;
    @JsonProperty("userName")
    private String userName;
    @JsonProperty("memberId")
    private String memberId;
    /**
     * The wire name vendor_id differs from the Java name, so renaming the field leaves the JSON
     * key unchanged.
     */
    @JsonProperty("vendor_id")
    private Long vendorId;
    @JsonProperty("vendor_gen_id")
    private String vendorGenId;
    @JsonProperty("name")
    private String name;
    @JsonProperty("adhar_number")
    private String adharNumber;
    @JsonProperty("mobile_number")
    private String mobileNumber;
    @JsonProperty("business_name")
    private String businessName;
    @JsonProperty("business_address")
    private String businessAddress;
    @JsonProperty("business_mobile")
    private String businessMobile;
    @JsonProperty("business_email")
    private String businessEmail;

    /**
     * Both arguments, the bank, the vendor and its user are dereferenced directly, so a null at
     * any of them throws NullPointerException.
     */
    public QRCodeDetailsWrapper (VendorBankDetails vendorBankDetails, QRCodeDetails qrCodeDetails) {
        this.vendorBankDetailsId= vendorBankDetails.getVendorBankDetailsId();
        // The bank name comes from the linked bank entity, not from a column on the bank details
        // record.
        this.bankName = vendorBankDetails.getBank().getBankName();
        this.branchName = vendorBankDetails.getBranchName();
        this.accountType = vendorBankDetails.getAccountType();
        this.accountNumber = vendorBankDetails.getAccountNumber();
        this.ifscCode = vendorBankDetails.getIfscCode();
        this.accountHolderName = vendorBankDetails.getAccountHolderName();

        this.qrCodeDetailsId = qrCodeDetails.getQrCodeDetailsId();
        this.cashbackPercent = qrCodeDetails.getCashbackPercent();
        // userId, userName and memberId all come from the user behind the QR code's vendor.
        this.userId = qrCodeDetails.getVendor().getUser().getUserId();
        this.userName = qrCodeDetails.getVendor().getUser().getUserName();
        this.memberId = qrCodeDetails.getVendor().getUser().getMemberId();
        this.vendorId = qrCodeDetails.getVendor().getVendorId();
        this.vendorGenId = qrCodeDetails.getVendor().getVendorGenId();
        this.name = qrCodeDetails.getVendor().getName();
        this.adharNumber = qrCodeDetails.getVendor().getAdharNumber();
        this.mobileNumber = qrCodeDetails.getVendor().getMobileNumber();
        this.businessName = qrCodeDetails.getVendor().getBusinessName();
        this.businessAddress = qrCodeDetails.getVendor().getBusinessAddress();
        this.businessMobile = qrCodeDetails.getVendor().getBusinessMobile();
        this.businessEmail = qrCodeDetails.getVendor().getBusinessEmail();

    }




}
