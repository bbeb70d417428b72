/*
 * Serves banner images by loading every BannerImage through the repository. getBannerImageList
 * returns them all unfiltered, while each other method keeps only one type value in memory: header
 * keeps 1, sub-header 2, "Fotter" 3 and "SubFotter" 4. Every method replies 200 with a
 * GenericListResponse, even when the resulting list is empty.
 */
package com.belredex.tronixpay.Service.MemberServiceImpl;

import com.belredex.tronixpay.Repository.BannerImageRepository;
import com.belredex.tronixpay.Service.memberservice.BannerImageService;
import com.belredex.tronixpay.entity.BannerImage;
import com.belredex.tronixpay.model.response.GenericListResponse;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class BannerImageServiceImpl implements BannerImageService {
    @Autowired
    BannerImageRepository bannerImageRepository;


    @Override
    public ResponseEntity<?> getBannerImageList() {

        // Returns the whole table with no type filter, so banners of every type, including types
        // outside 1 to 4, are included.
        List<BannerImage> bannerImageList = bannerImageRepository.findAll();
        return new ResponseEntity<>(new GenericListResponse<>(true,"get banner images successfully",bannerImageList),HttpStatus.OK);
    }

    @Override
    public ResponseEntity<?> getBannerFromHeader() {

        List<BannerImage> bannerImageList = bannerImageRepository.findAll();
        // The comparison with an int literal is numeric: a banner of type 1 is kept, and one of
        // type 2 is dropped.
        List<BannerImage> bannerList = bannerImageList.stream().filter(banner -> banner.getType() == 1).collect(Collectors.toList());
        return new ResponseEntity<>(new GenericListResponse<>(true,"get banner images successfully",bannerList),HttpStatus.OK);
    }

    @Override
    public ResponseEntity<?> getBannerFromSubHeader() {

        List<BannerImage> bannerImageList = bannerImageRepository.findAll();
        // Same full load and filter as the header method, keeping type 2 only.
        List<BannerImage> bannerList = bannerImageList.stream().filter(banner -> banner.getType() == 2).collect(Collectors.toList());
        return new ResponseEntity<>(new GenericListResponse<>(true,"get banner images successfully",bannerList),HttpStatus.OK);
    }

    @Override
    public ResponseEntity<?> getBannerFromFotter() {

        List<BannerImage> bannerImageList = bannerImageRepository.findAll();
        // Keeps type 3 only; the list variable's name does not match the type it holds.
        List<BannerImage> bannerHeader = bannerImageList.stream().filter(banner -> banner.getType() == 3).collect(Collectors.toList());
        return new ResponseEntity<>(new GenericListResponse<>(true,"get banner images successfully",bannerHeader),HttpStatus.OK);
    }

    @Override
    public ResponseEntity<?> getBannerFromSubFotter() {
        List<BannerImage> bannerImageList = bannerImageRepository.findAll();
        // Keeps type 4 only; each call loads the full table again before filtering.
        List<BannerImage> bannerList = bannerImageList.stream().filter(banner -> banner.getType() == 4).collect(Collectors.toList());
        return new ResponseEntity<>(new GenericListResponse<>(true,"get banner images successfully",bannerList),HttpStatus.OK);
    }
}
