/*
 * Maps a vendor's wallet row in vendor_wallet, tied one-to-one to a Vendor through the vendor_id
 * join column. The database identity column assigns vendorWalletId on insert.
 */
package com.belredex.tronixpay.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Table;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Entity
@Table(name = "vendor_wallet")
@ToString
public class VendorWallet {
    @Id @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "vendor_wallet_id")
    private Long vendorWalletId;

    /**
     * A primitive double, so a new wallet starts at 0.0, matching the column default and its
     * not-null rule.
     */
    @Column(name = "balance",columnDefinition = "double default 0",nullable = false)
    private  double balance;

    /**
     * Not nullable, so a wallet row cannot be stored without its vendor.
     */
    @OneToOne
    @JoinColumn(name = "vendor_id",referencedColumnName = "vendor_id",nullable = false)
    private Vendor vendor;
}
