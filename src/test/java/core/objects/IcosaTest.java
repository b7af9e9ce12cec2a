/*
 * Checks the triangle counts of two subdivided icosahedra and that each of their vertices lies on
 * the sphere of the given radius, within 0.001.
 */
package core.objects;

import static org.junit.jupiter.api.Assertions.assertEquals;

import core.Triangle;
import core.Vect3D;

import org.junit.jupiter.api.Test;

class IcosaTest {

	private static void assertOnSphere(Mesh mesh, float radious){
		for(Object o : mesh.triangles){
			Triangle triangle	= (Triangle)o;
			for(Vect3D v : new Vect3D[]{ triangle.v1.position, triangle.v2.position, triangle.v3.position })
				assertEquals(radious, Math.sqrt(v.x*v.x + v.y*v.y + v.z*v.z), 0.001);
		}
	}

	@Test
	void icosaSubdividesEveryFaceOnTheSphere(){
		Icosa icosa	= new Icosa(2, 3f);
		// 20 faces, split into 4 at each of 2 levels: 20*4*4 = 320.
		assertEquals(320, icosa.triangles.size());
		assertOnSphere(icosa, 3f);
	}

	@Test
	void icosaBrokenKeepsThreeOfFourChildren(){
		IcosaBroken icosa	= new IcosaBroken(5, 15f);
		// Three of four children kept at each of 5 levels: 20*3^5 = 4860.
		assertEquals(4860, icosa.triangles.size());
		assertOnSphere(icosa, 15f);
	}

}
