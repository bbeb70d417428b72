/*
 * JSON view that merges a commission request with its vendor. The id, commission and approval
 * value come from the VendorCommissionRequest, while the vendor id, vendorGenId and business name
 * come from the Vendor.
 */
package com.belredex.tronixpay.model.wrapper;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.belredex.tronixpay.entity.Vendor;
import com.belredex.tronixpay.entity.VendorCommissionRequest;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class VendorCommissionWrapper {
    @JsonProperty("id")
    private Long id;

    @JsonProperty("vendorId")
    private Long vendorId;

    @JsonProperty("vendorGenId")
    private String vendorGenId;

    @JsonProperty("businessName")
    private String businessName;

    @JsonProperty("commission")
    private String commission;

    @JsonProperty("isApprove")
    private String isApprove;

    /**
     * Both arguments are dereferenced straight away, so neither may be null. commission and
     * isApprove keep the request's string form unchanged.
     */
    public VendorCommissionWrapper(VendorCommissionRequest vendorCommissionRequest, Vendor vendor) {
        this.id = vendorCommissionRequest.getId();
        this.vendorId = vendor.getVendorId();
        this.vendorGenId = vendor.getVendorGenId();
        this.businessName = vendor.getBusinessName();
        this.commission = vendorCommissionRequest.getCommission();
        this.isApprove = vendorCommissionRequest.getIsApprove();
    }
}
