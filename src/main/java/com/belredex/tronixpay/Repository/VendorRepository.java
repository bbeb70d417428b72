/*
 * Spring Data JPA repository for vendors. It provides duplicate checks on personal and business
 * contact fields, and lookups by the linked user's memberId, the numeric vendorId or the
 * vendorGenId string. It also lists vendors by category and by referralId. The inherited CRUD
 * methods use Integer ids, while the derived vendorId queries take a Long.
 */
package com.belredex.tronixpay.Repository;

import com.belredex.tronixpay.entity.Vendor;

import java.time.LocalDate;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface VendorRepository extends JpaRepository<Vendor,Integer>
{
    /**
     * These checks cover both the personal and the business email and mobile fields, each tested
     * separately.
     */
    public boolean existsByMobileNumber(String mobileNumber);
    public boolean existsByEmail(String email);
    public boolean existsByBusinessEmail(String businessEmail);
    public boolean existsByBusinessMobile(String businessMobile);
    public boolean existsByUserMemberId(String memberId);

    public List<Vendor> findAllByCategoryCategoryId(Long categoryId);
    /**
     * Returns the vendor whose linked user carries this memberId, or null when there is none.
     */
    Vendor findByUserMemberId(String memberId);

    public boolean existsByVendorId(Long vendorId);
    public Vendor findByVendorId(Long vendorId);

    public Vendor getByMobileNumber(String mobileNumber);
    public Vendor getByEmail(String email);


    public List<Vendor> findAllByReferralId(String referralId);

    /**
     * As in the user referral query, both dates are inclusive, so a join date equal to fromDate or
     * toDate is counted.
     */
    @Query("SELECT v FROM Vendor v WHERE v.referralId = :referralId AND v.dateOfJoin BETWEEN :fromDate AND :toDate")
    List<Vendor> findAllByReferralIdAndDateBetween(
            @Param("referralId") String referralId,
            @Param("fromDate") LocalDate fromDate,
            @Param("toDate") LocalDate toDate
    );

    /**
     * vendorGenId is the string identifier that the QR code and vendor transaction flows use in
     * place of the numeric id.
     */
    boolean existsByVendorGenId(String vendorGenId);
    Vendor findByVendorGenId(String vendorGenId);

}
